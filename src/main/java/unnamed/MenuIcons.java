/*
 * Loads the filled MoreVert vector once, when the class initialises, and keeps it in a static
 * field.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.MoreVert (material-icons-core). */
public final class MenuIcons {
    public static ImageVector moreVertCache = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);

    private MenuIcons() {
    }
}

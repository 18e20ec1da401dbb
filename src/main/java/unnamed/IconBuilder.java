package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

/** ImageVector.Builder.addPath with the default fill for the built-in icons. */
public final class IconBuilder {
    public static ImageVector.Builder addPath(ImageVector.Builder builder, List nodes, Brush fill) {
        return ComposeShims.addPath(builder, nodes, fill);
    }

    private IconBuilder() {
    }
}

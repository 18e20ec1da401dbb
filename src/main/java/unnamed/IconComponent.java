/*
 * Draws an ImageVector icon for Java callers by handing every argument, including the composer and
 * the changed and defaults flags, straight to ComposeShims.Icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector). */
public final class IconComponent {
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ComposeShims.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    private IconComponent() {
    }
}

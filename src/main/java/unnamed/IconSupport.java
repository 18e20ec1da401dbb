/*
 * An icon helper with the same signature as the other Icon wrappers, forwarding image,
 * description, modifier, tint, composer and flags to ComposeShims.Icon without change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint). */
public final class IconSupport {
   public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      ComposeShims.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
   }

   private IconSupport() {
   }
}

/*
 * Gives Java access to the filled close icon from the material icons library. The library builds
 * the vector on first access and returns that same instance afterwards.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Close. */
public final class CloseIconHolder {
   public static ImageVector getCloseIcon() {
      return CloseKt.getClose(Icons.Filled.INSTANCE);
   }

   /**
    * There are no instances; the class only has a static getter.
    */
   private CloseIconHolder() {
   }
}

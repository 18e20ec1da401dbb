/*
 * Builds a rounded-corner shape from one dp radius, passed on to ComposeShims.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(radius in dp). */
public final class RoundedShapes {
   public static Shape rounded(float radius) {
      return ComposeShims.RoundedCornerShape(radius);
   }

   private RoundedShapes() {
   }
}

/*
 * Loads a drawable resource as a Painter. The changed argument is ignored, and painterResource
 * always receives 0 as its flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource(id). */
public final class IconHelpers3 {
   public static Painter getResIconPainter(int id, int changed, Composer composer) {
      return PainterResources_androidKt.painterResource(id, composer, 0);
   }

   private IconHelpers3() {
   }
}

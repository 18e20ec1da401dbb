package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation Image(painter, contentDescription, modifier, contentScale, alpha). defaults is Image's own $default mask
 * (painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): a set bit takes Image's default.
 */
public final class ComposableSupport {
   public static void image(Painter painter, Modifier modifier, String contentDescription, ContentScale contentScale, float alpha, Composer composer, int changed,
         int defaults) {
      ImageKt.Image(painter, contentDescription, modifier, null, contentScale, alpha, null, composer, 0, defaults & (8 | 16 | 32 | 64));
   }

   private ComposableSupport() {
   }
}

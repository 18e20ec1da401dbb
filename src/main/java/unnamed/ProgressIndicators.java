/*
 * Wraps the indeterminate circular progress indicator for Java callers; circularProgress hands
 * only the color to ComposeShims, with changed 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** material3 CircularProgressIndicator(color) (indeterminate). */
public final class ProgressIndicators {
   public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
      ComposeShims.CircularProgressIndicator(color, composer, 0);
   }

   private ProgressIndicators() {
   }
}

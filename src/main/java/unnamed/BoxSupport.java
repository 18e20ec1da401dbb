/*
 * Lets Java code use Box's measure policy and the content-less Box. The policy may come from
 * Compose's cache. box forwards the caller's composer and changed bits unchanged, so it must run
 * inside composition.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box(modifier) and the box measure policy of an alignment. */
public final class BoxSupport {
   public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
   }

   public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
      // This is the Box overload without content: it only lays out and draws the modifier.
      BoxKt.Box(modifier, composer, changed);
   }

   /**
    * There are no instances; the class only has static helpers.
    */
   private BoxSupport() {
   }
}

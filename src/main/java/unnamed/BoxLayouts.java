/*
 * Passes Box's measure policy through to Java callers. The library may return a cached policy for
 * an alignment, so callers must treat the result as shared and read-only.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The box measure policy of an alignment. */
public final class BoxLayouts {
   public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
   }

   /**
    * There are no instances; the class only has a static helper.
    */
   private BoxLayouts() {
   }
}

/*
 * Gives Java the Box measure policy for an alignment, possibly a cached shared instance, and the
 * empty Box. That Box draws only its modifier and takes the caller's composer and changed bits as
 * they are.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy and the empty Box. */
public final class Boxes {
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /**
     * There are no instances; the class only has static helpers.
     */
    private Boxes() {
    }
}

/*
 * Returns Box's measure policy for an alignment. Compose may reuse a cached instance, so the
 * returned policy is shared between Boxes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Boxs measure policy. */
public final class BoxPolicies {
    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * There are no instances; the class only has a static helper.
     */
    private BoxPolicies() {
    }
}

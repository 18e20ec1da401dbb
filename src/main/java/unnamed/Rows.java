/*
 * Exposes Compose's row measure policy to Java callers, passing arrangement, alignment and change
 * flags straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Rows measure policy. */
public final class Rows {
    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Returns whatever policy Compose builds for this arrangement and alignment; nothing is
        // cached here.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    private Rows() {
    }
}

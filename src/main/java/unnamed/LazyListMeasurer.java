/*
 * A Java wrapper around LazyVerticalGrid that works out the default-parameter mask from which
 * arguments are null, then forwards everything with userScrollEnabled passed as true.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** LazyVerticalGrid. */
public final class LazyListMeasurer {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
     * reverseLayout, overscroll, content); a null state, padding, fling behavior or overscroll takes the grid's default.
     */
    public static void lazyGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
            boolean reverseLayout, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed) {
        // Bits 4, 8, 128 and 512 mark state, contentPadding, flingBehavior and overscrollEffect as
        // defaulted when they are null. Bit 256 is always set, so userScrollEnabled takes its
        // default even though true is passed. For example, a null state and padding with
        // everything else given yields 4|8|256 = 268.
        int defaults = (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0) | (flingBehavior == null ? 128 : 0) | 256
                | (overscrollEffect == null ? 512 : 0);
        // Both changed masks are passed as 0, so the grid compares every argument itself, and the
        // caller's changed value is never used.
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
                flingBehavior, true, overscrollEffect, content, composer, 0, 0, defaults);
    }

    private LazyListMeasurer() {
    }
}

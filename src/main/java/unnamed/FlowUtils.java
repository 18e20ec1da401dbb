package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The pay sheet's radio icon, material3 Scaffold, and LazyColumn in R8's argument order. */
public final class FlowUtils {
    /** The pay sheet's unchecked radio icon (Icons.Filled.RadioButtonUnchecked), built once. */
    public static ImageVector radioUncheckedIcon;

    /** material3 Scaffold (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fab position, colours, insets, content). */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        ComposeShims.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, containerColor, contentColor, content,
                composer, 0);
    }

    /**
     * LazyColumn in R8's argument order: changed and default bits first, then state, content padding, vertical arrangement,
     * the composer, horizontal alignment, content, fling behavior, modifier, overscroll and reverseLayout. The default bits
     * are LazyColumn's own.
     */
    public static void lazyList(int changed, int defaults, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Composer composer, Alignment.Horizontal horizontalAlignment, Function1 content,
            FlingBehavior flingBehavior, Modifier modifier, OverscrollEffect overscrollEffect, boolean reverseLayout) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                true, overscrollEffect, content, composer, 0, defaults);
    }

    private FlowUtils() {
    }
}

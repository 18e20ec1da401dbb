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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Parts under their R8 names: the home page's header with the support entry (c), its feature cards (e),
 * the rows after the cards (p, o), a dialog's OK button text (h), and LazyColumn (g).
 */
public final class FlowUtils {
    public static final Function3 h = ButtonContentsKt.getOkButtonContent();

    public static void c(Function0 onSupport, Composer composer, int changed) {
        HomePartsKt.HomeHeader(onSupport, composer, changed);
    }

    public static void e(int background, int icon, String title, String subtitle, Function0 onClick, Function2 content,
            Composer composer, int changed) {
        HomePartsKt.HomeCard(background, icon, title, subtitle, onClick, content, composer, changed);
    }

    public static void p(int changed, Composer composer) {
        HomePartsKt.HomeDivider(composer, changed);
    }

    public static void o(Function1 navigate, Composer composer, int changed) {
        HomePartsKt.HomeMore(navigate, composer, changed);
    }

    /**
     * LazyColumn; R8 kept the changed and default bits first and the composer in the middle. Only the
     * arrangement, the content and the modifier are ever given (the rest are LazyColumn's defaults).
     */
    public static void g(int changed, int defaults, Object state, Object contentPadding, Arrangement.Vertical verticalArrangement,
            Composer composer, Object horizontalAlignment, Function1 content, Object flingBehavior, Modifier modifier,
            Object overscrollEffect, boolean reverseLayout) {
        LazyDslKt.LazyColumn(modifier, null, null, reverseLayout, verticalArrangement, null, null, true, null, content, composer,
                changed, defaults);
    }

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

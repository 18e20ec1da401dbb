package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function4;

/** Screen parts the Java bodies call: the lock screen's header and the photo viewer's pager (ScreenPartsUi.kt). */
public final class ScreenParts {
    public static void PinHeader(UiState state, Composer composer, int changed) {
        ScreenPartsUiKt.PinHeader(state, composer, changed);
    }

    /**
     * HorizontalPager as the photo viewer calls it: the state, the modifier and the page content; the
     * other arguments are always the pager's defaults (null / false).
     */
    public static void ItemGrid(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, Object flingBehavior,
            Object key, boolean reverseLayout, Object beyondViewportPageCount, Object pageSpacing, Object verticalAlignment,
            Function4 pageContent, Composer composer, int changed) {
        ScreenPartsUiKt.PhotoPager(state, modifier, pageContent, composer, 0);
    }

    /** The QR payment card's order code (ScreenPartsVip.kt); order is the dialog's QrPayInfo. */
    public static void orderCode(Object order, Composer composer, int changed) {
        ScreenPartsVipKt.OrderCode((QrPayInfo) order, composer, 0);
    }

    /** The QR payment card's button: host closes the dialog (ScreenPartsVip.kt). */
    public static void actionButton(kotlin.jvm.functions.Function0 host, Composer composer, int changed) {
        ScreenPartsVipKt.ActionButton(host, composer, 0);
    }

    /** stringResource(id). */
    public static String resolveString(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    private ScreenParts() {
    }
}

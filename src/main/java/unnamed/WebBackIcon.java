/*
 * Supplies the web page's top-bar back button as a composable lambda: invoke either emits an icon
 * button whose click calls navigator.goBack or skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dranotix.player.ui.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The web page's top bar navigation icon (kind 8): a back button (ScreenContent 23's arrow) that leaves the page. */
public final class WebBackIcon implements Function2 {
    public final AppNavigator navigator;
    public final int kind;

    public WebBackIcon(AppNavigator navigator, int kind, byte unused) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With bits 0–1 of changed equal to 2 nothing read here is reported changed, and
        // shouldExecute may skip.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ButtonKt.iconButton(new UiActionFunction(0, this.navigator, AppNavigator.class, "goBack", "goBack()V", 0, 14), null,
                    false, null, ComposableLambdas.rememberLambda(-1822707595, new ScreenContent(23), c), c, 196608, 30);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

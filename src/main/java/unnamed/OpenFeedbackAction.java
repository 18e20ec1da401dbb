/*
 * A no-argument callback that sends the navigator to the Feedback destination each time it runs.
 */
package unnamed;

import com.dranotix.player.ui.navigation.AppNavigator;
import com.dranotix.player.ui.navigation.Feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The home page's support entry (kind 3): opens the feedback page. */
public final class OpenFeedbackAction implements Function0 {
    public final AppNavigator navigator;
    public final int kind;

    public OpenFeedbackAction(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    /**
     * Returns Unit, as Kotlin expects from a () -> Unit; every call asks the navigator for
     * Feedback again.
     */
    @Override
    public final Object invoke() {
        this.navigator.navigate(Feedback.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a Function0: invoke sets the held MutableState to false, closing whatever it shows, then
 * calls goBack on the navigator and returns Unit. The state is cleared before navigating, in the
 * same order as FeedbackContent's dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dranotix.player.ui.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The feedback success dialog's confirm (kind 0): closes the dialog and leaves the page. */
public final class FeedbackDoneAction implements Function0 {
    public final AppNavigator navigator;
    public final MutableState state;
    public final int kind;

    public FeedbackDoneAction(AppNavigator navigator, MutableState state, int kind) {
        this.navigator = navigator;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(false);
        this.navigator.goBack();
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/**
 * The vault top bars' navigation icon: a close icon while items are selected, else the back arrow.
 * Kind 6 reads the folder list's selection mode (a Boolean state), kind 8 the item list's state.
 */
public final class IconContentLambda implements Function2 {
    public final State state;
    public final int kind;

    public IconContentLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean selecting = this.kind == 6 ? (Boolean) this.state.getValue()
                : ((VaultItemUiState) this.state.getValue()).selectionMode;
        return new ScreenContent(selecting ? 4 : 6).invoke(composer, changed);
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A state's setter as a callback, by kind: 4 = the consent checkbox's onCheckedChange (stores the new checked value). */
public final class StateLambda implements Function1<Object, Unit> {
    private final MutableState state;
    private final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("StateLambda kind " + this.kind);
        }
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}

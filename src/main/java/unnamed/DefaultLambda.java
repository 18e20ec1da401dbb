/*
 * Supplies a constant for a no-argument function: kind 0 returns Unit and every other kind returns
 * the boxed float 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultLambda extends Lambda implements Function0 {
    public final int kind;

    public DefaultLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Float.valueOf(0.0f);
        }
    }
}

/*
 * A Function1 that runs first and then second on the same argument. It drops both results and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CombinedAction implements Function1 {

    public final Function1 first;

    public final Function1 second;

    public final int mode;

    public CombinedAction(final Function1 first, final Function1 second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object segment) {
        int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Function1 second = this.second;
        final Function1 first = this.first;
        // Mode 0 and every other mode take the same path: first, then second.
        switch (mode) {
            case 0:
                first.invoke(segment);
                second.invoke(segment);
                break;
            default:
                first.invoke(segment);
                second.invoke(segment);
                break;
        }
        return unit;
    }
}

/*
 * A bound one-argument function reference that forwards a PIN string to one of two view models,
 * chosen by the kind given at construction, and always returns Unit.
 */
package unnamed;

import com.dranotix.player.ui.lock.LockViewModel;
import com.dranotix.player.ui.lock.PinSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound one-argument function reference whose target is picked by kind: 2 is
 * LockViewModel::onPinEntered, 3 (and any other) PinSettingsViewModel::onPinEntered.
 */
public final class Function1Ref extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public Function1Ref(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 2 casts the receiver to LockViewModel, and every other kind casts it to
        // PinSettingsViewModel, so a receiver of the other type throws ClassCastException.
        if (this.kind == 2) {
            ((LockViewModel) this.receiver).onPinEntered((String) p1);
        } else {
            ((PinSettingsViewModel) this.receiver).onPinEntered((String) p1);
        }
        return Unit.INSTANCE;
    }
}

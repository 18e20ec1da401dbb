/*
 * A Syncer carrying an extra scope: copyWith keeps it, and runInScope passes a jv of this and the
 * collector to y84.s.
 */
package unnamed;

public final class SuspendCoroutineAction extends Syncer {
    public final i11 scope;

    public SuspendCoroutineAction(i11 scope, Flow flow, CoroutineContext context, int index, lr parent) {
        super(index, parent, context, flow);
        this.scope = scope;
    }

    @Override
    public final Fetcher copyWith(CoroutineContext context, int index, lr parent) {
        return new SuspendCoroutineAction(scope, d, context, index, parent);
    }

    @Override
    public final Object runInScope(FlowCollector collector, Continuation continuation) {
        Object result = y84.s(new jv(this, collector, null), continuation);
        // A suspension marker is returned as is so the caller suspends; any other result is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

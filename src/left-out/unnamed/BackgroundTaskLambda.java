/*
 * Packs several small coroutine bodies into one class and picks one by kind. A call to
 * invoke(receiver, continuation) does not run the instance it was called on. Instead it asks
 * create for a fresh copy bound to that receiver and continuation, then runs invokeSuspend on the
 * copy with the unit value. create always carries payload over, and for kinds 7 and the default it
 * also carries self, so the called instance works as a template. Each invokeSuspend branch checks
 * the resumed value first, then casts self and payload to the types its kind expects.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One suspend block with ten bodies, chosen by kind. create copies kind, self and payload into a
 * fresh instance, and invoke runs that copy.
 *
 * Here: the library branches of this R8-merged suspend-lambda class
 * (src/main/java/unnamed/BackgroundTaskLambda.java keeps the app's bodies: the file preview,
 * the icon switch and the players' setup). Kind 5 is kotlinx.coroutines' runInterruptible
 * (the interruptible call on the parent job's cancellation). Kinds 0, 1, 7 and the default read
 * as library lambdas too (a restartable flow job, a rank check, a state binding, a status
 * trigger): no code creates them and their types are defined nowhere in the tree. The real
 * libraries bring their own, so this part is not built.
 */
public final class BackgroundTaskLambda extends SuspendBlock implements BinaryFunction {
    /**
     * Fixed per instance. create passes it on for kinds 0, 1, 5 and 7 and maps every other kind to
     * 9, which still lands in the default branches.
     */
    public final int kind;
    /**
     * Not final because, for kinds 0, 1 and 5, create builds the copy with the three-argument
     * constructor and then assigns the receiver here.
     */
    public Object self;
    public final Object payload;

    public BackgroundTaskLambda(Object self, Object payload, ContinuationHandle c, int kind) {
        super(2, c);
        this.kind = kind;
        this.self = self;
        this.payload = payload;
    }

    public BackgroundTaskLambda(Object payload, ContinuationHandle c, int kind) {
        super(2, c);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Runs on the resumed value before any work, and every branch repeats it first.
                ResultChecks.throwOnFailure(obj);
                TaskScope taskScope = (TaskScope) this.self;
                RestartableJob restartableJob = (RestartableJob) this.payload;
                // Takes the previous subscription out of jobRef and leaves null behind, so only
                // this call hands it to the new collect block launched below.
                FlowSubscription flowSubscription = (FlowSubscription) restartableJob.jobRef.getAndSet(null);
                AtomicReference atomicReference = restartableJob.jobRef;
                LaunchedJob launch = CoroutineLauncher.launch(taskScope, null, null, new CollectBlock(flowSubscription, restartableJob, null, 13), 3);
                boolean started = false;
                // Tries to publish the new job into the slot just emptied, and a successful swap
                // returns true. If the swap fails, the loop retries only when the slot reads null
                // again. If another job is already stored there, it returns false.
                while (true) {
                    if (atomicReference.compareAndSet(null, launch)) {
                        started = true;
                    } else if (atomicReference.get() == null) {
                        continue;
                    }
                    return started;
                }
            case 1:
                ResultChecks.throwOnFailure(obj);
                // True only when self is a RankedMarker whose rank is at most the payload's. Ranks
                // 2 and 3 give true and ranks 4 and 3 give false. A self that is not a marker
                // gives false at any rank.
                return Boolean.valueOf(((RankedItem) this.self) instanceof RankedMarker && ((RankedItem) this.self).rank <= ((RankedItem) this.payload).rank);
            case 5:
                ResultChecks.throwOnFailure(obj);
                ExecutionContext coroutineContext = ((TaskScope) this.self).getCoroutineContext();
                BlockingCall blockingCall = (BlockingCall) this.payload;
                try {
                    // lets the handler below compile; the blocking call may throw it undeclared
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    ThreadState threadState = new ThreadState();
                    // Registers threadState as a completion handler on this context's job and
                    // keeps the returned handle, all before the blocking call starts.
                    threadState.targetHandle = ExceptionHelper.onCompletion(ExceptionHelper.jobOf(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater stateUpdater = ThreadState.STATE;
                    // State 0 proceeds after a swap to the same value, and states 2 and 3 proceed
                    // directly. Any other value goes to invalidState. A failed swap re-reads the
                    // state and tries again.
                    while (true) {
                        int threadStateValue = stateUpdater.get(threadState);
                        if (threadStateValue != 0) {
                            if (threadStateValue != 2 && threadStateValue != 3) {
                                ThreadState.invalidState(threadStateValue);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, threadStateValue, 0)) {
                            continue;
                        }
                        try {
                            return blockingCall.invoke();
                        } finally {
                            // Runs whether invoke returns or throws.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    // Reports the interrupt as a CancellationException and keeps the
                    // InterruptedException as its cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            case 7:
                ResultChecks.throwOnFailure(obj);
                StateBinder stateBinder = (StateBinder) this.self;
                stateBinder.current = (BoundValue) this.payload;
                stateBinder.apply();
                return UnitValue.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                if (((ScreenStatus) ((StateValue) this.payload).getValue()) instanceof TriggeringStatus) {
                    ((NoArgFunction) this.self).invoke();
                }
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        // Kinds 0, 1 and 5 bind the copy to obj as self. Kinds 7 and the default ignore obj and
        // reuse this instance's self and payload.
        switch (this.kind) {
            case 0:
                BackgroundTaskLambda jobBlock = new BackgroundTaskLambda((RestartableJob) this.payload, completion, 0);
                jobBlock.self = obj;
                return jobBlock;
            case 1:
                BackgroundTaskLambda rankBlock = new BackgroundTaskLambda((RankedItem) this.payload, completion, 1);
                rankBlock.self = obj;
                return rankBlock;
            case 5:
                BackgroundTaskLambda callBlock = new BackgroundTaskLambda((BlockingCall) this.payload, completion, 5);
                callBlock.self = obj;
                return callBlock;
            case 7:
                return new BackgroundTaskLambda((StateBinder) this.self, (BoundValue) this.payload, completion, 7);
            default:
                return new BackgroundTaskLambda((NoArgFunction) this.self, (StateValue) this.payload, completion, 9);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1 and 5 return what invokeSuspend produced, which for 0 and 1 is a boxed
        // boolean. Kinds 7 and the default drop that result and return unit. The obj casts run
        // first, so a receiver of the wrong type fails even where create ignores it.
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                return ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 1:
                return ((BackgroundTaskLambda) create((RankedItem) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 5:
                return ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 7:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundTaskLambda) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                return unit;
        }
    }
}

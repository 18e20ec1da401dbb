/*
 * Runs as a two-step resumable body. The first pass reads the holder, builds the event that
 * useBoundary selects and emits it. A resume at label 1 only rethrows a failure and clears the
 * holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Emits a SuccessEvent or FailureEvent for the pending value to the sink, then clears the holder. */
internal class ValueDispatchJob(
    private val pendingHolder: ValueHolder<LoadedResult?>,
    private val useBoundary: Boolean,
    private val onCollect: ActionSink?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    private var pendingHolderRef: ValueHolder<LoadedResult?>? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ValueDispatchJob(pendingHolder, useBoundary, onCollect, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as ValueDispatchJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val slot: ValueHolder<LoadedResult?>
        val label = this.label
        when {
            label != 0 -> if (label == 1) {
                slot = pendingHolderRef!!
                result.throwOnFailure()
                slot.value = null
            } else {
                IllegalStateLogger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                result.throwOnFailure()
                slot = pendingHolder
                val value = slot.value as LoadedResult?
                if (value != null) {
                    val action: Action = if (useBoundary) SuccessEvent(value) else FailureEvent(value)
                    val sink = onCollect
                    // Without a sink the event is dropped, but the holder is still cleared below.
                    if (sink != null) {
                        // The holder is saved before emitting, so that after a suspended emit the
                        // label 1 path clears the same holder.
                        this.pendingHolderRef = slot
                        this.label = 1
                        if (sink.emit(action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Clearing only after emit keeps the value in place until the sink has taken
                    // the event.
                    slot.value = null
                }
            }
        }
        return Unit
    }
}

/*
 * Wraps one emission of a loaded item in a resumable coroutine body. invoke builds a fresh copy
 * through create and runs it with a Unit result. That run picks the action by kind and hands it to
 * the owner's collector. If emit suspends, the body later resumes at label 1, which only rethrows
 * a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Emits the item to the owner's collector: kind 0 as a FailureEvent, kind 1 as it is, otherwise as a SuccessEvent. */
internal class ActionJob(
    private val owner: Host,
    private val item: LoadedResult,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    private var label = 0

    /**
     * Each call returns a new instance with the same owner and item, so a used label never carries
     * into the next run; any kind other than 0 or 1 becomes 2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> ActionJob(owner, item, completion as Continuation<Any?>, 0)
        1 -> ActionJob(owner, item, completion as Continuation<Any?>, 1)
        else -> ActionJob(owner, item, completion as Continuation<Any?>, 2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ActionJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val out = owner.collector
                if (out != null) {
                    val action: Action = when (kind) {
                        0 -> FailureEvent(item)
                        1 -> item
                        else -> SuccessEvent(item)
                    }
                    // The label is set before emit so that a suspended emit resumes in the label 1
                    // branch; with no collector set, nothing is emitted and the body returns Unit.
                    this.label = 1
                    if (out.emit(action, this) === suspended) return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> {
                IllegalStateLogger.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}

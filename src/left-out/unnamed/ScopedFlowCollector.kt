/*
 * Lets one FlowCollector class serve several flow operators. The constructor stores three untyped
 * slots and a kind, and emit casts the slots to whatever that kind needs. The caller must pass
 * slots matching the chosen kind, or emit fails with a ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.collection.MutableObjectFloatMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Flow collector shared by several operators, picked by [kind]:
 *
 * 0 — cancels and joins the previous child job, then starts a new one
 * (undispatched) for each value.
 * 1 — stores whether the value is true and the held predicate accepts the
 * current and target states.
 * 2 — tracks started events and launches an update with the latest one.
 * 3 — skips values while the predicate holds, then passes every value on.
 * 4 — drops keys that differ from the target's key.
 * 5 — emits each value downstream in the collector's context.
 */
internal class ScopedFlowCollector : FlowCollector<Any?> {

    private val source: Any?
    private val scope: Any?
    private val transform: Any?
    private val kind: Int

    /**
     * This constructor fixes kind 5. It keeps the target context and that context's thread-context
     * elements, and wraps the downstream collector in the FlowOperator that emit passes on.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 5
        this.source = context
        this.scope = ThreadContexts.threadContextElements(context)
        this.transform = FlowOperator(collector, null, 11)
    }

    constructor(
        source: Any?,
        scope: Any?,
        transform: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.source = source
        this.scope = scope
        this.transform = transform
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The previous job is cancelled and joined before the next launch, so at most one
                // child started here runs at a time, and the slot then holds the new job.
                val previous = (source as Box<Job?>).value
                if (previous != null) {
                    previous.cancel(SubscriptionError())
                    previous.join()
                }
                val launchScope = scope as CoroutineScope
                (source as Box<Job?>).value = launchScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ActionLambda(transform as Function2<Any?, Any?, Any?>, value, launchScope, null, 1),
                )
            }
            1 -> {
                val isUpstreamState = value as Boolean
                // A false upstream value stores false without calling the predicate; only a true
                // one reads the current and target states.
                val transition = scope as TransitionHolder
                (source as BooleanState).value =
                    if (isUpstreamState) {
                        ((transform as ValueHolder<*>).value as Function2<Any?, Any?, Any?>)
                            .invoke(transition.current.read(), transition.target.value) as Boolean
                    } else {
                        false
                    }
            }
            2 -> {
                val action = value as Action
                val active = source as ArrayList<Action>
                // Start events are appended and end events remove their paired start, so the last
                // element is the newest interaction still active, or null when all have ended.
                when (action) {
                    is EnterEvent -> active.add(action)
                    is ExitEvent -> active.remove(action.enter)
                    is FocusEvent -> active.add(action)
                    is UnfocusEvent -> active.remove(action.focus)
                    is LoadedResult -> active.add(action)
                    is SuccessEvent -> active.remove(action.item)
                    is FailureEvent -> active.remove(action.item)
                }
                val latest = active.lastOrNull()
                (scope as CoroutineScope).launch(
                    block = InteractionLambda(transform as InteractionTarget, latest, null, 18),
                )
            }
            3 -> {
                val matched = source as BooleanBox
                val downstream = scope as FlowCollector<Any?>
                // Once one value fails the predicate the flag stays set, and later values bypass
                // the predicate; with predicate x < 3 and values 1, 2, 5, 1, only 5 and 1 are
                // emitted.
                if (matched.value) {
                    downstream.emit(value)
                    return
                }
                val predicate = transform as suspend (Any?) -> Any?
                if (!(predicate(value) as Boolean)) {
                    matched.value = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val target = (source as TransitionHolder).target
                // Keys compare by both the class of the target value and its key, so an entry with
                // the same key but another class is removed too.
                val current = TypedKey((target.value as Any)::class, (target.value as Keyed).key)
                val keys = scope as TrackedKeys
                // The loop walks a copy of the entries, so removing entries does not disturb the
                // iteration.
                for (entry in keys.entries.toList() as List<TypedKey>) {
                    if (entry != current) {
                        keys.remove(entry)
                    }
                }
                (transform as MutableObjectFloatMap<TypedKey>).removeIf { key, _ -> key != current }
            }
            else -> {
                FlowContexts.withContextUndispatched(
                    source as CoroutineContext,
                    value,
                    scope,
                    transform as FlowOperator,
                )
            }
        }
    }
}

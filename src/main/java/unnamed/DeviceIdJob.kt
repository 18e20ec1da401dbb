/*
 * Wraps two device API calls as resumable bodies chosen by kind. Each has one suspension point:
 * label 0 starts the call and label 1 receives its result after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dranotix.player.data.remote.api.EmptyBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Kind 0 fetches the device id and fails when it is missing or empty;
 *  other kinds post an EmptyBody to the device API. */
internal class DeviceIdJob(
    private val api: ApiClient,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(1, completion),
    Function1<Any?, Any?> {

    private var label = 0

    /**
     * Any kind other than 0 becomes 1 in the new instance, and both share the same api client.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> DeviceIdJob(api, completion as Continuation<Any?>, 0)
        else -> DeviceIdJob(api, completion as Continuation<Any?>, 1)
    }

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as DeviceIdJob).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val id: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        // If getDeviceId returns without suspending, the id is checked in this
                        // same pass; otherwise it arrives as the resume result.
                        id = api.getDeviceId(this)
                        if (id === suspended) return suspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        id = result.getOrNull()
                    }
                    else -> {
                        // An unexpected label throws.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A null or empty id throws IllegalStateException("deviceId empty").
                return (id as String?)?.takeIf { it.length > 0 } ?: run {
                    throw IllegalStateException("deviceId empty")
                }
            }
            else -> return when (label) {
                0 -> {
                    result.throwOnFailure()
                    this.label = 1
                    // The post's return value, or the result resumed at label 1, is returned as it
                    // is without any check.
                    val out = api.deviceApi.post(EmptyBody(), this)
                    if (out === suspended) suspended else out
                }
                1 -> {
                    // throwOnFailure rethrows a failed post, so the caller sees the API error.
                    result.throwOnFailure()
                    result.getOrNull()
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

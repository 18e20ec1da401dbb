package unnamed

import com.dranotix.player.core.network.BaseResponse
import com.dranotix.player.data.remote.api.DeviceApi
import com.dranotix.player.data.remote.api.EmptyBody
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The device calls, as DeviceIdJob's state machine makes them (it passes itself as the continuation). */
class ApiClient @Inject constructor(
    val deviceApi: DeviceApi,
) {
    /** The device id from the server, or null when the envelope carries none (code other than 0 or no data). */
    fun getDeviceId(completion: Continuation<String?>): Any? {
        val call: suspend () -> String? = { fetchDeviceId() }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun fetchDeviceId(): String? {
        val response = suspendCoroutineUninterceptedOrReturn<BaseResponse<String>> { deviceApi.post(EmptyBody(), it) }
        return if (response.code == 0) response.data else null
    }
}

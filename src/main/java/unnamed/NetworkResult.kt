package unnamed

import com.dranotix.player.core.network.BaseResponse
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Outcome of one app-API call.
 * - [NetworkSuccess]: HTTP 2xx and envelope code 0, carrying the envelope's data.
 * - [NetworkError]: HTTP 2xx but envelope code other than 0 (a business error), with the envelope's msg.
 * - [HttpError]: a non-2xx HTTP status.
 * - [NetworkFailure]: no usable answer: I/O error, or a body that does not decode (including code 0 without data).
 */
sealed class NetworkResult<out T>

data class NetworkSuccess<out T>(val data: T) : NetworkResult<T>()

data class NetworkError(val code: Int, val message: String?) : NetworkResult<Nothing>()

data class HttpError(val code: Int, val message: String?) : NetworkResult<Nothing>()

data class NetworkFailure(val error: Throwable) : NetworkResult<Nothing>()

/** Runs one API call and unwraps its {code, data, msg} envelope into a [NetworkResult]. */
suspend fun <T> safeCall(call: suspend () -> BaseResponse<T>): NetworkResult<T> {
    val response = try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        return HttpError(e.code(), e.message())
    } catch (e: Exception) {
        return NetworkFailure(e)
    }
    if (response.code != 0) {
        return NetworkError(response.code, response.msg)
    }
    val data: T? = response.data
    return if (data != null) NetworkSuccess(data) else NetworkFailure(IllegalStateException("envelope code 0 without data"))
}

/** The same as [safeCall]; VideoListLoader uses this name. */
suspend fun <T> safeApiCall(call: suspend () -> BaseResponse<T>): NetworkResult<T> = safeCall(call)

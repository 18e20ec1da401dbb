/*
 * Requests the app_conf configuration, takes memberPageCancel from the matching entry and
 * publishes it as a read-only StateFlow that starts true. loadAppConfig maps success to
 * NetworkSuccess(Unit), and logs and returns each error kind unchanged.
 */
package unnamed

import com.dranotix.player.data.remote.api.ConfsRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * 앱 전역 설정을 로드하고 상태로 노출하는 레포지토리.
 * 기본값은 enabled=true.
 */
class AppConfigRepository(
  private val api: AppConfigApi,
) {
  /**
   * Stays true until a load delivers a non-null value; each later successful load can overwrite
   * it.
   */
  private val _enabledFlow = MutableStateFlow(true)
  /** app_conf 설정 값 상태 */
  val enabledFlow = _enabledFlow.asStateFlow()

  /** 앱 설정 로드 후 enabledFlow 업데이트 */
  suspend fun loadAppConfig(): NetworkResult<Unit> {
    val result = safeCall { api.getAppConfigRaw(ConfsRequest(listOf("app_conf"))) }
    return when (result) {
      is NetworkSuccess -> {
        // A missing entry, payload or field leaves the flow's current value untouched while still
        // reporting success.
        val cfg = result.data.list.firstOrNull { it.confCode == "app_conf" }?.payload?.memberPageCancel
        if (cfg != null) _enabledFlow.value = cfg
        NetworkSuccess(Unit)
      }

      is NetworkError -> {
        Timber.w("app_conf business error code=%d msg=%s", result.code, result.message)
        result
      }

      is HttpError -> {
        Timber.w("app_conf http error code=%d msg=%s", result.code, result.message)
        result
      }

      is NetworkFailure -> {
        Timber.w(result.error, "app_conf network error")
        result
      }
    }
  }

  companion object
}

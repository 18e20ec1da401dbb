package unnamed

import com.dranotix.player.core.network.BaseResponse
import com.dranotix.player.data.remote.api.AppApiPaths
import com.dranotix.player.data.remote.api.AppConfigResponse
import com.dranotix.player.data.remote.api.ConfsRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The app API's conf call (Retrofit); AppConfigRepository reads `app_conf` from it. */
interface AppConfigApi {
    @POST(AppApiPaths.CONF)
    suspend fun getAppConfigRaw(@Body request: ConfsRequest): BaseResponse<AppConfigResponse>
}

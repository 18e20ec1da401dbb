package unnamed

import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.EmptyBody
import com.dranotix.player.data.remote.dto.MemberInfoDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app-wide VIP entitlement (the VIP gate reads it). */
interface EntitlementRepository {
    val vipState: StateFlow<Boolean>

    suspend fun refresh(): NetworkResult<Boolean>
}

/**
 * Holds the VIP flag as the server's member info last said. It starts false; only a successful
 * member-info answer changes it, and a failed refresh leaves it as it was.
 */
@Singleton
class EntitlementManager @Inject constructor(
    private val api: AppApi,
) : EntitlementRepository {

    private val _vipState = MutableStateFlow(false)
    override val vipState: StateFlow<Boolean> = _vipState.asStateFlow()

    /** Fetches the member info and publishes the VIP flag; the result carries that flag. */
    override suspend fun refresh(): NetworkResult<Boolean> =
        when (val result = safeCall { api.getMemberInfo(EmptyBody()) }) {
            is NetworkSuccess -> {
                val vip = isVip(result.data)
                _vipState.value = vip
                NetworkSuccess(vip)
            }

            is NetworkError -> result
            is HttpError -> result
            is NetworkFailure -> result
        }

    companion object {
        /** VIP is the server's own word: its isMember flag. */
        fun isVip(member: MemberInfoDto): Boolean = member.isMember
    }
}

package unnamed

import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.EmptyBody
import com.dranotix.player.data.remote.dto.MemberInfoDto
import com.prisavia.auth.PrisaviaAuth
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the profile shows (ProfileViewModel, ProfileStateHolder): the user's id as the SDK holds it, and
 * the VIP badge and member card as the server's member info last said. Both start as "not member".
 */
@Singleton
class ProfileRepository @Inject constructor(
    private val api: AppApi,
) {
    private val _vipStatus = MutableStateFlow(false)
    private val _memberCard = MutableStateFlow(MemberCardState(false, null))

    val vipStatus: StateFlow<Boolean> = _vipStatus.asStateFlow()
    val memberCard: StateFlow<MemberCardState> = _memberCard.asStateFlow()

    /** The user's id (the SDK's ssid), empty while the SDK has none. */
    fun userId(): String = PrisaviaAuth.getSSID().orEmpty()

    /** Loads the member info; only a successful answer changes the badge and the card. */
    suspend fun refreshMember(): NetworkResult<MemberInfoDto> {
        val result = safeCall { api.getMemberInfo(EmptyBody()) }
        if (result is NetworkSuccess) {
            _vipStatus.value = EntitlementManager.isVip(result.data)
            _memberCard.value = MemberCardState(result.data.isMember, result.data.memberExpireTime)
        }
        return result
    }
}

package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

/** What ProfileViewModel takes for the VIP badge and the member card; [ProfileStateHolder] is the one kind. */
interface ProfileUseCases

/** The profile's VIP badge ([vipStatus]) and member card ([avatar]), as [ProfileRepository] holds them. */
@Singleton
class ProfileStateHolder @Inject constructor(repository: ProfileRepository) : ProfileUseCases {
    @JvmField val vipStatus: StateFlow<Boolean> = repository.vipStatus
    @JvmField val avatar: StateFlow<MemberCardState> = repository.memberCard
}

/** The profile's user id line. */
data class NameState(val name: String)

/** The member card: a member with the end of membership ([expireTime], epoch ms, null if unknown), or not a member. */
data class MemberCardState(val isMember: Boolean, val expireTime: Long?)

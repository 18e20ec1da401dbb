package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What HomeViewModel takes; HomeViewModel reads the state of [HomeStateRepositoryImpl]. */
interface HomeStateRepository

/**
 * The home tab's state: whether the user is VIP. The home cards open their page only while it is
 * true and the VIP page otherwise, so it must follow the entitlement (EntitlementManager.vipState).
 */
class HomeStateRepositoryImpl(
    @JvmField val state: StateFlow<Boolean>
) : HomeStateRepository

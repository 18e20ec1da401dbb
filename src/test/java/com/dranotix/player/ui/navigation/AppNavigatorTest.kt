package com.dranotix.player.ui.navigation

import org.junit.Assert.assertEquals
import org.junit.Test

/** The navigator's rules over the per-tab back stack, as AppRoot wires them (the unlock flag read on each call). */
class AppNavigatorTest {

    private var unlocked = true
    private val backStack = TopLevelBackStack<AppNavKey>(Home.INSTANCE)
    private val navigator = AppNavigator(backStack) { unlocked }

    @Test
    fun keysThatNeedUnlockingAreDroppedWhileLocked() {
        unlocked = false
        navigator.navigate(Player(7))
        assertEquals(listOf<AppNavKey>(Lock.INSTANCE), navigator.backStackList)

        // WebContent does not need unlocking (reachable from Consent and VipGate).
        val page = WebContent("https://example.org/terms", "Terms")
        navigator.navigate(page)
        assertEquals(listOf(Lock.INSTANCE, page), navigator.backStackList)

        unlocked = true
        navigator.onUnlocked()
        navigator.navigate(Player(7))
        assertEquals(listOf(Home.INSTANCE, Player(7)), navigator.backStackList)
    }

    @Test
    fun consentLeadsToLockThenVipGateThenHome() {
        navigator.onConsentDone(true, false)
        assertEquals(listOf<AppNavKey>(Lock.INSTANCE), navigator.backStackList)
        navigator.onConsentDone(true, true)
        assertEquals(Lock.INSTANCE, navigator.current)
        navigator.onConsentDone(false, false)
        assertEquals(listOf<AppNavKey>(VipGate.INSTANCE), navigator.backStackList)
        navigator.onConsentDone(false, true)
        assertEquals(listOf<AppNavKey>(Home.INSTANCE), navigator.backStackList)
    }

    @Test
    fun tabsKeepTheirOwnStacks() {
        navigator.navigate(VaultFolderList(VaultType.PHOTO))
        navigator.switchTab(Profile.INSTANCE)
        navigator.navigate(Vip.INSTANCE)
        assertEquals(listOf(Home.INSTANCE, VaultFolderList(VaultType.PHOTO), Profile.INSTANCE, Vip.INSTANCE), navigator.backStackList)

        // Back on Home: its stack moves to the end, with the page opened there.
        navigator.switchTab(Home.INSTANCE)
        assertEquals(listOf(Profile.INSTANCE, Vip.INSTANCE, Home.INSTANCE, VaultFolderList(VaultType.PHOTO)), navigator.backStackList)

        navigator.goBack()
        assertEquals(Home.INSTANCE, navigator.current)
        // Back from a tab's root drops that tab and shows the previous one.
        navigator.goBack()
        assertEquals(listOf(Profile.INSTANCE, Vip.INSTANCE), navigator.backStackList)
        assertEquals(Profile.INSTANCE, navigator.topLevelKey)

        navigator.lockNow()
        assertEquals(listOf<AppNavKey>(Lock.INSTANCE), navigator.backStackList)
    }
}

/*
 * Drives the home tab's Compose content on a real HomeViewModel whose VIP state comes from an
 * EntitlementManager over AppApiStandIn, and checks where each entry navigates. The navigator is
 * captured from inside setContent, so navigator.current can be read after every click. The user
 * becomes a member through the repositories the app itself uses: the first product and first pay
 * option are ordered, the order is marked paid on AppApiStandIn, and the entitlement is refreshed.
 */
package com.dranotix.player.ui.home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.di.DataModule
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.Home
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.VaultFolderList
import com.dranotix.player.ui.navigation.VaultType
import com.dranotix.player.ui.navigation.Vip
import com.dranotix.player.ui.navigation.rememberAppNavigator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.EntitlementManager
import unnamed.HomeContent
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.VipRepository

/**
 * The home tab on the real view model and entitlement: a card opens its page for a VIP and the VIP page otherwise; the
 * rows after the cards open the audio and file vaults.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    /**
     * Each test instance gets its own AppApiStandIn, which tearDown closes again.
     */
    private val standIn = AppApiStandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun videoCardOpensTheVaultForVipAndVipOtherwise() {
        val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))
        val entitlement = EntitlementManager(api)
        // Refreshed before the view model exists, so the home state starts from the server's
        // answer for a user who has bought nothing.
        runBlocking { entitlement.refresh() }
        val model = HomeViewModel(DataModule.provideHomeStateRepository(entitlement))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navigator: AppNavigator
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                // The unlock check always answers true, so the navigator never redirects a key
                // that needs unlocking and each click's target shows up in current.
                navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(Home.INSTANCE) }) { true }
                HomeContent(navigator, model)
            }

            onNodeWithText("私密视频").performClick()
            waitForIdle()
            // Not yet a member, so the video card opens the VIP page instead of the vault.
            assertEquals(Vip.INSTANCE, navigator.current)
            // Back to Home so the same card can be clicked again after the purchase.
            navigator.goBack()

            runBlocking {
                val vip = VipRepository(api, entitlement)
                val product = (vip.getProducts() as NetworkSuccess).data.first()
                val order = (OrderRepository(api, entitlement).submitOrder(product, vip.payOptions.value.first()) as NetworkSuccess).data
                // Only a paid order makes the user a member; the refresh then pulls the new member
                // info into the entitlement the view model reads.
                standIn.markPaid(order.outTradeNo)
                entitlement.refresh()
            }
            // Lets the recomposition caused by the new VIP state settle before the second click.
            waitForIdle()

            onNodeWithText("私密视频").performClick()
            waitForIdle()
            assertEquals(VaultFolderList(VaultType.VIDEO), navigator.current)

            // The rows after the cards open the vaults that have no card.
            for ((title, type) in listOf("私密音频" to VaultType.AUDIO, "私密文件" to VaultType.FILE)) {
                // Each pass first leaves the vault opened before it: the video vault, then the
                // audio vault.
                navigator.goBack()
                waitForIdle()
                // The rows sit after the cards and may be off screen, so each is scrolled into
                // view before the click.
                onNodeWithText(title).performScrollTo().performClick()
                waitForIdle()
                assertEquals(VaultFolderList(type), navigator.current)
            }
        }
    }
}

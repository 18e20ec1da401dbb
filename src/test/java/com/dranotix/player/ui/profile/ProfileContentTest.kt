/*
 * Renders the profile tab through ProfileContent against two servers: CentralServer, which
 * supplies the device's user id to the SDK once consent is granted, and AppApiStandIn, which holds
 * the member data. The test first waits for the SDK to report an SSID, then makes the user a
 * member by paying an order, then puts a prebuilt ProfileViewModel in a ViewModelStore that the
 * composition exposes as LocalViewModelStoreOwner. On screen it checks the ID line and the member
 * card, then two rows that navigate.
 */
package com.dranotix.player.ui.profile

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.lock.awaitMain
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.PinSettings
import com.dranotix.player.ui.navigation.Profile
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.WebContent
import com.dranotix.player.ui.navigation.rememberAppNavigator
import com.prisavia.auth.PrisaviaAuth
import com.prisavia.central.CentralTestState
import com.prisavia.central.PrisaviaCentral
import com.prisavia.compliance.PrisaviaCompliance
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.central.CentralServer
import unnamed.EntitlementManager
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.ProfileContent
import unnamed.ProfileRepository
import unnamed.ProfileStateHolder
import unnamed.VipRepository

/**
 * The profile tab (the Java ProfileComponents through the ProfileContent entry) over the real data layer: the user id
 * the SDK got from the central stand-in, the member card from the app-API stand-in's member info, and its rows.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ProfileContentTest {
    /**
     * Field initializers run for each test instance, so both servers start for each test and
     * tearDown closes both.
     */
    private val central = CentralServer(0, "135790", Paths.get("stubs/server/central-conf.json"), Paths.get("stubs/server/files")).start()
    private val standIn = AppApiStandIn()
    /**
     * The same AppApi serves the purchase and ProfileRepository, so both talk to one
     * AppApiStandIn.
     */
    private val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))

    @After
    fun tearDown() {
        standIn.close()
        central.close()
    }

    @Test
    fun showsTheUserIdAndMemberCardAndARowOpensItsPage() {
        // The SDK gets the device's user id (ssid) once consent is given.
        CentralTestState.start(central.url(), PrisaviaCompliance.Strategy.CHINA)
        PrisaviaCentral.onPolicyGrant(true)
        // The SSID is not there right after the grant, so the main looper is run until it is
        // non-null.
        awaitMain { PrisaviaAuth.getSSID() != null }
        val ssid = PrisaviaAuth.getSSID()
        // The server knows this user as a member.
        runBlocking {
            // This EntitlementManager only places the order; the page's view model gets its data
            // through ProfileRepository.
            val entitlement = EntitlementManager(api)
            val vip = VipRepository(api, entitlement)
            val product = (vip.getProducts() as NetworkSuccess).data.first()
            val order = (OrderRepository(api, entitlement).submitOrder(product, vip.payOptions.value.first()) as NetworkSuccess).data
            assertTrue(standIn.markPaid(order.outTradeNo))
        }

        // The view model as Hilt builds it, held by the store the page reads its view model from.
        val repository = ProfileRepository(api)
        val model = ProfileViewModel(ApplicationProvider.getApplicationContext<Context>(), repository, ProfileStateHolder(repository))
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // get stores the model in the owner's store under ProfileViewModel's key; the factory
        // hands back the prebuilt instance, so the page finds this one instead of building its
        // own.
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[ProfileViewModel::class.java]

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navigator: AppNavigator
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(Profile.INSTANCE) }) { true }
                // Providing owner here is what lets the page find the model stored above.
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    ProfileContent(navigator)
                }
            }
            // Waits up to 10 seconds for any text containing the expiry label, taken as the sign
            // that the member card has loaded.
            waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("有效期至", substring = true).fetchSemanticsNodes().isNotEmpty() }
            // The ID line shows the first 8 characters of the SSID after the ID：prefix.
            onNodeWithText("ID：" + ssid!!.take(8)).assertExists()
            onNodeWithText("尊享会员").assertExists()
            onNodeWithText("VIP").assertExists()

            // Rows may sit below the visible area, so each is scrolled into view before the click.
            onNodeWithText("密码锁设置").performScrollTo().performClick()
            waitForIdle()
            assertEquals(PinSettings.INSTANCE, navigator.current)

            // Back to Profile before trying the next row.
            navigator.goBack()
            waitForIdle()
            onNodeWithText("隐私政策").performScrollTo().performClick()
            waitForIdle()
            // The privacy row opens a WebContent page titled with the row's own label.
            assertEquals(WebContent("http://127.0.0.1:8390/agreement/privacy.html", "隐私政策"), navigator.current)
        }
    }
}

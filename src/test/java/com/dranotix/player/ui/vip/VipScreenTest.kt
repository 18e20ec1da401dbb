package com.dranotix.player.ui.vip

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.dranotix.player.core.billing.AgilePayLauncher
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.Vip
import com.dranotix.player.ui.navigation.VipGate
import com.dranotix.player.ui.navigation.rememberAppNavigator
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EntitlementManager
import unnamed.OrderRepository
import unnamed.VipRepository
import unnamed.VipScreen

/**
 * The VIP page (job 10) on the screen, with the real view model against the app-API stand-in. The AgilePay stand-in
 * answers cancelled; only the test's markPaid pays an order, and VIP comes from the server's member data.
 * A phone-sized screen: on Robolectric's default 320x470dp the pay button (below the 200dp header card, the title and
 * the plan tiles) lies outside the window, so a click on it reaches nothing.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class VipScreenTest {
    private val standIn = AppApiStandIn()
    private val store = ViewModelStore()
    private lateinit var entitlement: EntitlementManager
    private lateinit var model: VipViewModel

    @After
    fun tearDown() {
        store.clear()
        standIn.close()
    }

    /** The view model as Hilt builds it, in the store the screen takes its view model from. */
    private fun owner(): ViewModelStoreOwner {
        val retrofit = NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient())
        val api = NetworkModule.provideAppApi(retrofit)
        entitlement = EntitlementManager(api)
        val orders = OrderRepository(api, entitlement).apply { pollIntervalMillis = 20 }
        val config = NetworkModule.provideAppConfigRepository(NetworkModule.provideAppConfigApi(retrofit))
        val context = ApplicationProvider.getApplicationContext<Context>()
        val factory = viewModelFactory {
            initializer { VipViewModel(orders, AgilePayLauncher(context), VipRepository(api, entitlement), config) }
        }
        model = ViewModelProvider.create(store, factory)[VipViewModel::class]
        return object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
    }

    /** Shows the page ([locked]: the gate) and waits for the plans. */
    private fun page(locked: Boolean = false, test: ComposeUiTest.(AppNavigator) -> Unit) {
        val owner = owner()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navigator: AppNavigator
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                val start: AppNavKey = if (locked) VipGate.INSTANCE else Vip.INSTANCE
                navigator = rememberAppNavigator(remember { TopLevelBackStack(start) }) { true }
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    VipScreen(navigator, locked)
                }
            }
            waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("年度会员")).fetchSemanticsNodes().isNotEmpty() }
            test(navigator)
        }
    }

    /**
     * Waits until [done] holds. The view model's coroutines (the API's answers, the order polling) run on the main
     * looper, which a condition on model state alone never runs; so each check first runs it for 20 ms.
     */
    private fun ComposeUiTest.awaitModel(done: () -> Boolean) = waitUntil(timeoutMillis = 5_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** Agree through the alert, then pay with [option] on the pay-method sheet. */
    private fun ComposeUiTest.payWith(option: String) {
        onNodeWithText("立即开通").performClick()
        onNodeWithText("同意并支付").performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("确认支付")).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(option).performClick()
        onNodeWithText("确认支付").performClick()
    }

    @Test
    fun plansFromTheAppApiAndOneChosen() = page {
        onNodeWithText("月度会员").assertExists()
        onNodeWithText("季度会员").assertExists()
        onNodeWithText("年度会员").performClick()
        waitForIdle()
        assertEquals(103L, model.uiState.value.let { it.items[it.selectedIndex].id })
    }

    @Test
    fun payWithoutAgreeingShowsTheAlert() = page {
        onNodeWithText("立即开通").performClick()
        waitForIdle()
        onNodeWithText("温馨提示").assertExists()
        assertTrue(model.uiState.value.showAgreementAlert)
        assertFalse(model.uiState.value.showPayOptions)
    }

    @Test
    fun alipayAnsweredUnpaidLeavesTheUserNotVip() = page {
        payWith("支付宝")
        awaitModel { model.uiState.value.message == "已取消支付" }
        assertFalse(model.uiState.value.isVip)
        assertFalse(entitlement.vipState.value)
    }

    @Test
    fun qrOrderPaidOnTheServerMakesTheUserVip() = page {
        payWith("支付宝扫码")
        awaitModel { model.uiState.value.qrPayment != null }
        onNodeWithText("扫码支付").assertExists()
        assertFalse(entitlement.vipState.value)
        assertTrue(standIn.markPaid(model.uiState.value.pendingOrder!!.outTradeNo))
        awaitModel { entitlement.vipState.value }
        assertTrue(model.uiState.value.isVip)
    }

    @Test
    fun theGatePageHasNoClose() = page(locked = true) {
        onNodeWithContentDescription("关闭").assertDoesNotExist()
    }

    @Test
    fun theVipPageHasItsClose() = page {
        onNodeWithContentDescription("关闭").assertExists()
    }
}

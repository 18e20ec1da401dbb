package com.dranotix.player.ui.vip

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import com.dranotix.player.core.billing.AgilePayLauncher
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plus.pay.AgilePay
import unnamed.EntitlementManager
import unnamed.OrderRepository
import unnamed.PayType
import unnamed.VipRepository
import unnamed.VipUiState

/**
 * The VIP page (job 10) against the app-API stand-in, with the view model built from the repositories the way Hilt
 * builds them. The AgilePay stand-in answers cancelled; only the test's markPaid pays an order on the server.
 */
@RunWith(RobolectricTestRunner::class)
class VipViewModelTest {
    private lateinit var standIn: AppApiStandIn
    private lateinit var entitlement: EntitlementManager
    /**
     * Clearing this store in tearDown clears the view model and cancels its viewModelScope,
     * stopping order polling before the server closes.
     */
    private val store = ViewModelStore()
    private lateinit var vm: VipViewModel
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        standIn = AppApiStandIn()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        store.clear()
        standIn.close()
    }

    /** The view model as Hilt makes it, once the page has loaded. */
    private fun openPage(): VipUiState {
        val retrofit = NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient())
        val api = NetworkModule.provideAppApi(retrofit)
        entitlement = EntitlementManager(api)
        // A 20 ms poll interval keeps order checks in step with awaitState's 20 ms looper steps,
        // so a markPaid is seen well within the five-second deadline.
        val orders = OrderRepository(api, entitlement).apply { pollIntervalMillis = 20 }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val config = NetworkModule.provideAppConfigRepository(NetworkModule.provideAppConfigApi(retrofit))
        val factory = viewModelFactory {
            initializer { VipViewModel(orders, AgilePayLauncher(context), VipRepository(api, entitlement), config) }
        }
        // Keyed by class in the test's own store, so each test gets the one view model its factory
        // builds.
        vm = ViewModelProvider.create(store, factory)[VipViewModel::class]
        // The page counts as open only when loading has finished and at least one pay option
        // exists, so later pay-sheet lookups find a choice.
        return awaitState { !it.isLoading && it.selectedPayOptions().isNotEmpty() }
    }

    /** Runs the main looper (where viewModelScope runs) until [done] holds for the page state. */
    private fun awaitState(done: (VipUiState) -> Boolean): VipUiState {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val state = vm.uiState.value
            if (done(state)) return state
            // On timeout the failure message carries the last state seen, e.g. "timed out in
            // VipUiState(...)".
            check(System.currentTimeMillis() < deadline) { "timed out in $state" }
            // The short real sleep gives the network threads time to answer between looper steps.
            Thread.sleep(10)
        }
    }

    /** Agree, tap Pay, pick [type] on the pay-method sheet. */
    private fun payWith(type: PayType) {
        vm.onAgreementToggle()
        vm.onPayClicked(activity)
        val sheet = awaitState { it.showPayOptions }
        // first throws if the sheet offers no option whose PayType matches, which fails the test
        // at once.
        vm.startPayment(activity, sheet.selectedPayOptions().first { PayType.fromOption(it) == type })
    }

    @Test
    fun productsAndPageSwitchLoadFromTheAppApi() {
        standIn.setMemberPageCancel(false)
        val state = openPage()
        assertEquals(listOf(101L, 102L, 103L), state.items.map { it.id })
        assertEquals(4, state.selectedPayOptions().size)
        assertNull(state.message)
        assertFalse(awaitState { !it.vipEnabled }.isVip)
        vm.onPlanSelected(2)
        assertEquals(103L, vm.uiState.value.let { it.items[it.selectedIndex].id })
    }

    @Test
    fun payWithoutAgreementShowsTheAlert() {
        openPage()
        vm.onPayClicked(activity)
        assertTrue(vm.uiState.value.showAgreementAlert)
        assertFalse(vm.uiState.value.showPayOptions)
        vm.onAgreementConfirmed(activity)
        val state = vm.uiState.value
        assertTrue(state.checked && state.showPayOptions && !state.showAgreementAlert)
        vm.onDismissPaymentSheet()
        assertFalse(vm.uiState.value.showPayOptions)
    }

    @Test
    fun alipayThroughAgilePayAnswersCancelledAndGrantsNothing() {
        openPage()
        payWith(PayType.ALIPAY)
        // The cancelled answer leaves no order pending and no payment running.
        val state = awaitState { it.message == "已取消支付" }
        assertTrue(AgilePay.lastContent().startsWith("app_id=standin&out_trade_no=ST"))
        assertFalse(state.isVip || state.isPaying)
        assertNull(state.pendingOrder)
        assertFalse(entitlement.vipState.value)
    }

    @Test
    fun alipayLaunchedIsNotVipUntilTheServerConfirms() {
        openPage()
        // With this answer queued for the next call, the view model reports the payment as
        // launched rather than cancelled, yet grants nothing yet.
        AgilePay.answerNextWith("9000", "")
        payWith(PayType.ALIPAY)
        awaitState { it.message == "已调起支付，请完成付款" }
        // The trade number is cut out of the order string sent to AgilePay, e.g.
        // "app_id=standin&out_trade_no=ST42&..." gives "ST42".
        val outTradeNo = AgilePay.lastContent().substringAfter("out_trade_no=").substringBefore('&')
        // A predicate of true runs one looper step and returns whatever state is current.
        assertFalse(awaitState { true }.isVip)
        assertTrue(standIn.markPaid(outTradeNo))
        awaitState { it.isVip }
        assertTrue(entitlement.vipState.value)
    }

    @Test
    fun qrPayPollsAndIsVipOnlyAfterMarkPaid() {
        openPage()
        payWith(PayType.ALIPAY_QR)
        val shown = awaitState { it.qrPayment != null }
        val order = shown.pendingOrder!!
        assertEquals(PayType.ALIPAY_QR, shown.qrPayment!!.payType)
        assertTrue(order.alipayQrcodeHtml!!.contains(order.outTradeNo))
        // Ten rounds of at least 20 ms each leave the 20 ms poller several chances to see an
        // unpaid order, and none of them grants VIP.
        repeat(10) { assertFalse(awaitState { true }.isVip) }
        // Closing the QR dialog does not end the wait for payment: the markPaid below still makes
        // the page VIP.
        vm.onDismissQrCode()
        assertNull(vm.uiState.value.qrPayment)

        assertTrue(standIn.markPaid(order.outTradeNo))
        val paid = awaitState { it.isVip }
        assertNull(paid.pendingOrder)
        assertTrue(entitlement.vipState.value)
    }

    @Test
    fun wechatWithoutAppIdSaysNotConfigured() {
        openPage()
        payWith(PayType.WECHAT)
        // The comparison with true is needed because message may be null, which counts as not
        // matching.
        val state = awaitState { it.message?.startsWith("微信支付未配置") == true }
        assertFalse(state.isVip || state.isPaying)
        assertNull(state.pendingOrder)
    }
}

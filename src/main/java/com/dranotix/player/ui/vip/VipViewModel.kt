/*
 * Drives the VIP purchase screen through a single `VipUiState` flow: it loads plans, pay options,
 * the VIP switch and the user's VIP status, then walks a purchase from tapping pay through the
 * agreement check, choosing a pay method and placing an order to launching payment. Every public
 * handler reads and rewrites `uiStateMutable`. After an order is created, `handlePayResult` starts
 * a `payJob` that waits for the order to be paid, and only that job marks the user as VIP.
 * Cancellation, launch errors and a missing WeChat setup stop the job; QR and launched payments
 * keep it running.
 */
package com.dranotix.player.ui.vip

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.data.remote.api.ProductItem
import com.dranotix.player.data.remote.api.SubmitOrderResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import plus.pay.AgilePay
import plus.pay.alipay.AlipayInfo
import timber.log.Timber
import unnamed.AlipayCallback
import unnamed.AppConfigRepository
import unnamed.HttpError
import unnamed.NetworkError
import unnamed.NetworkFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.PayCancelled
import unnamed.PayGateway
import unnamed.PayLaunchError
import unnamed.PayLaunchResult
import unnamed.PayLaunched
import unnamed.PayType
import unnamed.QrPayInfo
import unnamed.QrPayRequired
import unnamed.VipRepository
import unnamed.VipUiState
import unnamed.WechatNotConfigured

/**
 * VIP 开通页 ViewModel：加载套餐、选择支付方式、下单并调起支付。
 *
 * @param orderRepository 订单仓库
 * @param payGateway      统一支付入口
 * @param vipRepository   VIP 套餐仓库
 * @param userSession     全局配置（VIP 开关）
 */
@HiltViewModel
class VipViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val payGateway: PayGateway,
    private val vipRepository: VipRepository,
    private val userSession: AppConfigRepository,
) : ViewModel() {

    /** 当前进行中的订单监听 Job；发起新支付或支付终止时取消。 */
    private var payJob: Job? = null

    /**
     * Positional initial state: loading is on, lists are empty and plan index 0 is selected.
     * `vipEnabled` is seeded from the switch's current value, so it is correct before the
     * collector in `init` first runs.
     */
    @JvmField val uiStateMutable = MutableStateFlow(
        VipUiState(
            false,
            emptyList(),
            emptyList(),
            0,
            true,
            false,
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            userSession.enabledFlow.value,
        ),
    )

    /** UI 观察的支付页状态。 */
    val uiState: StateFlow<VipUiState> = uiStateMutable.asStateFlow()

    /**
     * Starts five independent coroutines in `viewModelScope`, so their results can land in any
     * order. Each one changes only its own fields through `update`, so they do not overwrite one
     * another.
     */
    init {
        viewModelScope.launch { loadProducts() }
        userSession.enabledFlow
            .onEach { enabled -> uiStateMutable.update { it.copy(vipEnabled = enabled) } }
            .launchIn(viewModelScope)
        viewModelScope.launch { userSession.loadAppConfig() }
        vipRepository.payOptions
            .onEach { options -> uiStateMutable.update { it.copy(payOptions = options) } }
            .launchIn(viewModelScope)
        viewModelScope.launch { loadVipStatus() }
    }

    /** 把接口结果译成 VIP 页提示文案；成功时为 null。 */
    private fun toErrorMessage(result: NetworkResult<*>): String? = when (result) {
        is NetworkError -> result.message
        is HttpError -> {
            Timber.w("vip http error: ${result.code}")
            "网络异常，请稍后重试"
        }

        is NetworkFailure -> {
            Timber.w(result.error, "vip network error")
            "网络连接失败"
        }

        is NetworkSuccess -> null
    }

    /** 加载 VIP 套餐列表。 */
    private suspend fun loadProducts() {
        val result = vipRepository.getProducts()
        // On failure the previous `items` are kept. `isLoading` is turned off either way, so a
        // failed load does not leave the spinner running.
        uiStateMutable.update {
            it.copy(
                items = if (result is NetworkSuccess) result.data else it.items,
                isLoading = false,
                message = toErrorMessage(result),
            )
        }
    }

    /** 加载当前 VIP 状态。 */
    private suspend fun loadVipStatus() {
        val result = vipRepository.getVipStatus()
        // A failed status request is ignored, and `isVip` keeps its previous value.
        if (result is NetworkSuccess) {
            uiStateMutable.update { it.copy(isVip = result.data) }
        }
    }

    /**
     * 选支付方式后的实际支付流程：
     * 冻结商品+支付方式 → 创建订单 → [handlePayResult]。
     */
    fun startPayment(activity: Activity, payOption: PayOption) {
        val payType = PayType.fromOption(payOption)
        // A pay option with no matching `PayType` only shows a message, and no order is placed.
        if (payType == null) {
            uiStateMutable.update { it.copy(message = "暂不支持的支付方式") }
        } else {
            val current = uiStateMutable.value
            val product = current.items.getOrNull(current.selectedIndex)
            // If no plan is selected, the method returns silently without setting `isPaying`.
            if (product == null) {
                return
            }
            // This marks the screen as paying and closes the method sheet before the coroutine
            // starts, so the UI reflects the tap straight away.
            uiStateMutable.update { it.copy(isPaying = true, showPayOptions = false) }
            viewModelScope.launch {
                createOrderAndPay(product, payOption, activity, payType)
            }
        }
    }

    /** 点击「支付」：只有一种支付方式时直接支付，否则弹出支付方式选择。 */
    fun onPayClicked(activity: Activity) {
        val current = uiStateMutable.value
        // Paying needs the agreement: without it the alert asks for it first.
        if (!current.checked) {
            uiStateMutable.update { it.copy(showAgreementAlert = true) }
            return
        }
        // A null product means the list is still empty or `selectedIndex` is out of range, so no
        // payment is offered.
        if (current.items.getOrNull(current.selectedIndex) == null) {
            uiStateMutable.update { it.copy(message = "套餐加载中，请稍候") }
        } else {
            // With exactly one option, payment starts straight away. With two or more, the sheet
            // opens, and the user's choice later calls `startPayment`.
            val options = current.selectedPayOptions()
            if (options.isEmpty()) {
                uiStateMutable.update { it.copy(message = "暂无可用支付方式") }
            } else if (options.size == 1) {
                startPayment(activity, options.first())
            } else {
                uiStateMutable.update { it.copy(showPayOptions = true) }
            }
        }
    }

    private suspend fun createOrderAndPay(
        product: ProductItem,
        payOption: PayOption,
        activity: Activity,
        payType: PayType,
    ) {
        // Any non-success order response clears `isPaying` and shows the translated error, and no
        // payment is launched.
        when (val createOrderResp = orderRepository.submitOrder(product, payOption)) {
            is NetworkSuccess -> handlePayResult(activity, payType, createOrderResp.data)
            else -> uiStateMutable.update {
                it.copy(isPaying = false, message = toErrorMessage(createOrderResp))
            }
        }
    }

    /** 监听订单直到支付完成。 */
    private suspend fun awaitOrderPaid(orderNo: String) {
        // Only success updates the state, clearing the QR and pending order and marking the user
        // as VIP. A failure leaves the paying state as it was. This runs inside `payJob`, so
        // cancelling that job stops it.
        val result = orderRepository.awaitPaid(orderNo)
        if (result is NetworkSuccess) {
            uiStateMutable.update {
                it.copy(isPaying = false, pendingOrder = null, qrPayment = null, isVip = true, orderStatus = true)
            }
        }
    }

    /**
     * 下单成功后唤起支付 SDK，并把启动结果译成页面状态。
     */
    private suspend fun handlePayResult(
        activity: Activity,
        payType: PayType,
        submit: SubmitOrderResponse,
    ) {
        val orderNo = submit.outTradeNo
        // Cancelling the previous watcher means at most one order is watched at a time.
        payJob?.cancel()
        // 拉起 SDK 前就开始监听订单状态
        payJob = viewModelScope.launch {
            awaitOrderPaid(orderNo)
        }

        // Maps the pay type to a launch result. For Alipay an empty order string gives error -1.
        // Otherwise the coroutine suspends until `AlipayCallback` resumes `cont` with the outcome.
        val launchResult: PayLaunchResult = when (payType) {
            PayType.ALIPAY -> {
                val alipayOrderStr = submit.alipayOrderString
                if (alipayOrderStr.isNullOrEmpty()) {
                    PayLaunchError(-1, "缺少支付宝订单串")
                } else {
                    val info = AlipayInfo()
                    info.setContent(alipayOrderStr)
                    suspendCancellableCoroutine<PayLaunchResult> { cont ->
                        AgilePay.pay(info, activity, AlipayCallback(cont, payGateway))
                    }
                }
            }

            PayType.WECHAT -> WechatNotConfigured()
            // QR types call no SDK. The order is paid by scanning, while `payJob` keeps waiting.
            PayType.ALIPAY_QR, PayType.WECHAT_QR -> QrPayRequired
        }
        // For `PayLaunched` and `QrPayRequired`, `payJob` keeps running so `awaitOrderPaid` can
        // complete. The other three outcomes cancel the watcher and clear `pendingOrder` and
        // `orderStatus`.
        when (launchResult) {
            is PayLaunched ->
                uiStateMutable.update {
                    it.copy(isPaying = false, message = "已调起支付，请完成付款")
                }

            is PayCancelled ->
                uiStateMutable.update {
                    payJob?.cancel()
                    payJob = null
                    it.copy(
                        isPaying = false,
                        pendingOrder = null,
                        orderStatus = null,
                        message = "已取消支付",
                    )
                }

            is QrPayRequired ->
                uiStateMutable.update {
                    // The submitted order is kept as `pendingOrder` and wrapped in `QrPayInfo` for
                    // the QR display.
                    it.copy(
                        isPaying = false,
                        pendingOrder = submit,
                        qrPayment = QrPayInfo(payType, submit),
                        message = "请使用对应 App 扫码完成支付",
                    )
                }

            is WechatNotConfigured ->
                uiStateMutable.update {
                    payJob?.cancel()
                    payJob = null
                    it.copy(
                        isPaying = false,
                        pendingOrder = null,
                        orderStatus = null,
                        message = "微信支付未配置：请在 secrets.properties 填 wechat_app_id 并接入 WXEntryActivity",
                    )
                }

            is PayLaunchError ->
                uiStateMutable.update {
                    payJob?.cancel()
                    payJob = null
                    Timber.w("payment launcher error code=%d msg=%s", launchResult.code, launchResult.message)
                    it.copy(
                        isPaying = false,
                        pendingOrder = null,
                        orderStatus = null,
                        message = launchResult.message,
                    )
                }
        }
    }

    /** 选择套餐。 */
    fun onPlanSelected(index: Int) {
        // The index is not bounds-checked here. An out-of-range value later makes `onPayClicked`
        // show the still-loading message.
        uiStateMutable.update { it.copy(selectedIndex = index) }
    }

    /** 勾选 / 取消勾选协议。 */
    fun onAgreementToggle() {
        uiStateMutable.update { it.copy(checked = !it.checked) }
    }

    /** 协议提示框里同意：勾选协议并继续支付。 */
    fun onAgreementConfirmed(activity: Activity) {
        // `checked` is set before calling `onPayClicked`, so the agreement check passes on this
        // call, and payment continues without a second tap.
        uiStateMutable.update { it.copy(checked = true, showAgreementAlert = false) }
        onPayClicked(activity)
    }

    fun onAgreementAlertDismiss() {
        uiStateMutable.update { it.copy(showAgreementAlert = false) }
    }

    fun onDismissPaymentSheet() {
        uiStateMutable.update { it.copy(showPayOptions = false) }
    }

    /** 关闭二维码；订单仍在监听，直到支付完成。 */
    fun onDismissQrCode() {
        // This only hides the QR. `payJob` stays active, so a later payment still sets `isVip`
        // through `awaitOrderPaid`.
        uiStateMutable.update { it.copy(qrPayment = null) }
    }

    companion object
}

package unnamed

import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.data.remote.api.SubmitOrderResponse
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import plus.pay.PayCallback

/** How an order is paid, from a pay option's payPlatform (1 Alipay, 2 WeChat) and payMethod (1 in the app, 2 QR code). */
enum class PayType(val payPlatform: Int, val payMethod: Int) {
    ALIPAY(1, 1),
    WECHAT(2, 1),
    ALIPAY_QR(1, 2),
    WECHAT_QR(2, 2),
    ;

    companion object {
        /** The pay type of [option], or null for a combination the app does not support. */
        fun fromOption(option: PayOption): PayType? =
            entries.firstOrNull { it.payPlatform == option.payPlatform && it.payMethod == option.payMethod }
    }
}

/** What launching a payment gave. None of them means paid: only the server's payment query does. */
sealed class PayLaunchResult

/** The payment app took the order (the payment itself is confirmed by polling the server). */
data object PayLaunched : PayLaunchResult()

/** The user left the payment app without paying. */
data object PayCancelled : PayLaunchResult()

/** Nothing is launched: the order is paid by scanning a QR code. */
data object QrPayRequired : PayLaunchResult()

/** WeChat pay has no app id set (string resource wechat_app_id). */
class WechatNotConfigured : PayLaunchResult()

data class PayLaunchError(val code: Int, val message: String) : PayLaunchResult()

/** A QR payment waiting to be scanned. */
data class QrPayInfo(val payType: PayType, val submit: SubmitOrderResponse)

/** The app's one entry to the payment SDKs; every answer is a [PayLaunchResult]. */
interface PayGateway {
    /** Reads [resultStatus] and [memo] as the Alipay SDK (through AgilePay) reports them. */
    fun alipayResult(resultStatus: String?, memo: String?): PayLaunchResult

    /** Sends the order's WeChat pay request; [WechatNotConfigured] while no WeChat app id is set. */
    fun launchWechat(submit: SubmitOrderResponse): PayLaunchResult
}

/** The AgilePay callback of an Alipay launch: resumes the waiting coroutine once with the gateway's reading. */
class AlipayCallback(
    private val cont: CancellableContinuation<PayLaunchResult>,
    private val payGateway: PayGateway,
) : PayCallback {
    override fun onResult(resultStatus: String?, memo: String?) {
        if (cont.isActive) {
            cont.resume(payGateway.alipayResult(resultStatus, memo))
        }
    }
}

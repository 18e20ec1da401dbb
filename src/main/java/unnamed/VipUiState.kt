package unnamed

import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.data.remote.api.ProductItem
import com.dranotix.player.data.remote.api.SubmitOrderResponse

/**
 * State of the VIP purchase page (VipViewModel). The constructor order is the one VipViewModel passes positionally.
 *
 * @param isVip              the server's VIP flag, or true once the server confirmed a payment
 * @param items              the plans (products of the "default_member" group)
 * @param payOptions         the pay options of that product group
 * @param selectedIndex      the chosen plan in [items]
 * @param isLoading          true until the first product load has answered
 * @param isPaying           an order is being submitted or the payment app is open
 * @param message            a one-off notice for the user
 * @param pendingOrder       the submitted order waiting to be paid (QR payment)
 * @param checked            the agreement checkbox
 * @param showPayOptions     the pay-method sheet is shown
 * @param showAgreementAlert the "agree first" alert is shown
 * @param qrPayment          the QR code to scan, while shown
 * @param orderStatus        the outcome of the last order, null while none is decided
 * @param vipEnabled         the server switch for the member page (app_conf memberPageCancel)
 */
data class VipUiState(
    val isVip: Boolean,
    val items: List<ProductItem>,
    val payOptions: List<PayOption>,
    val selectedIndex: Int,
    val isLoading: Boolean,
    val isPaying: Boolean,
    val message: String?,
    val pendingOrder: SubmitOrderResponse?,
    val checked: Boolean,
    val showPayOptions: Boolean,
    val showAgreementAlert: Boolean,
    val qrPayment: QrPayInfo?,
    val orderStatus: Boolean?,
    val vipEnabled: Boolean,
) {
    /** The ways to pay for the chosen plan: the group's pay options, none while no plan is chosen. */
    fun selectedPayOptions(): List<PayOption> =
        if (items.getOrNull(selectedIndex) == null) emptyList() else payOptions
}

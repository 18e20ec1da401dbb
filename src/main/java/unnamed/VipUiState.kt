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
    @JvmField val isVip: Boolean,
    @JvmField val items: List<ProductItem>,
    @JvmField val payOptions: List<PayOption>,
    @JvmField val selectedIndex: Int,
    @JvmField val isLoading: Boolean,
    @JvmField val isPaying: Boolean,
    @JvmField val message: String?,
    @JvmField val pendingOrder: SubmitOrderResponse?,
    @JvmField val checked: Boolean,
    @JvmField val showPayOptions: Boolean,
    @JvmField val showAgreementAlert: Boolean,
    @JvmField val qrPayment: QrPayInfo?,
    @JvmField val orderStatus: Boolean?,
    @JvmField val vipEnabled: Boolean,
) {
    /** The ways to pay for the chosen plan: the group's pay options, none while no plan is chosen. */
    fun selectedPayOptions(): List<PayOption> =
        if (items.getOrNull(selectedIndex) == null) emptyList() else payOptions

    companion object {
        /**
         * copy as the Java callers write it (UiActionFunction): every field with its new value, then a mask whose
         * bit i set keeps field i (in constructor order) from [state].
         */
        @JvmStatic
        fun copy(
            state: VipUiState, isVip: Boolean, items: List<ProductItem>?, payOptions: List<PayOption>?, selectedIndex: Int,
            isLoading: Boolean, isPaying: Boolean, message: String?, pendingOrder: SubmitOrderResponse?, checked: Boolean,
            showPayOptions: Boolean, showAgreementAlert: Boolean, qrPayment: QrPayInfo?, orderStatus: Boolean?,
            vipEnabled: Boolean, mask: Int,
        ): VipUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return VipUiState(
                if (keep(0)) state.isVip else isVip,
                if (keep(1) || items == null) state.items else items,
                if (keep(2) || payOptions == null) state.payOptions else payOptions,
                if (keep(3)) state.selectedIndex else selectedIndex,
                if (keep(4)) state.isLoading else isLoading,
                if (keep(5)) state.isPaying else isPaying,
                if (keep(6)) state.message else message,
                if (keep(7)) state.pendingOrder else pendingOrder,
                if (keep(8)) state.checked else checked,
                if (keep(9)) state.showPayOptions else showPayOptions,
                if (keep(10)) state.showAgreementAlert else showAgreementAlert,
                if (keep(11)) state.qrPayment else qrPayment,
                if (keep(12)) state.orderStatus else orderStatus,
                if (keep(13)) state.vipEnabled else vipEnabled,
            )
        }
    }
}

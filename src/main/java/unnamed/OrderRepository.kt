package unnamed

import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.data.remote.api.ProductItem
import com.dranotix.player.data.remote.api.QueryPaymentRequest
import com.dranotix.player.data.remote.api.QueryPaymentResponse
import com.dranotix.player.data.remote.api.SubmitOrderRequest
import com.dranotix.player.data.remote.api.SubmitOrderResponse
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay

/** Orders: submit one for a product and pay option, then wait until the server says it is paid. */
@Singleton
class OrderRepository @Inject constructor(
    private val api: AppApi,
    private val entitlement: EntitlementManager,
) {
    /** Pause between two payment queries in [awaitPaid]. */
    var pollIntervalMillis: Long = 2_000L

    suspend fun submitOrder(product: ProductItem, option: PayOption): NetworkResult<SubmitOrderResponse> =
        safeCall { api.submitOrder(SubmitOrderRequest(option.payPlatform, option.payMethod, product.id)) }

    /**
     * Queries the payment every [pollIntervalMillis] until its payStatus is [PAY_STATUS_PAID], then
     * refreshes the entitlement from the server's member info. A business or HTTP error ends the
     * wait with that result; an I/O failure is retried. Cancel the caller to stop waiting.
     */
    suspend fun awaitPaid(outTradeNo: String): NetworkResult<QueryPaymentResponse> {
        while (true) {
            when (val result = safeCall { api.queryPayment(QueryPaymentRequest(outTradeNo)) }) {
                is NetworkSuccess -> if (result.data.payStatus == PAY_STATUS_PAID) {
                    entitlement.refresh()
                    return result
                }

                is NetworkFailure -> if (result.error !is IOException) return result
                is NetworkError -> return result
                is HttpError -> return result
            }
            delay(pollIntervalMillis)
        }
    }

    companion object {
        /** payStatus of a paid order; any other value means not paid (yet). */
        const val PAY_STATUS_PAID = 1
    }
}

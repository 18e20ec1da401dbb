package unnamed

import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.data.remote.api.ProductGroupRequest
import com.dranotix.player.data.remote.api.ProductItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** VIP products (the "default_member" product group) and the VIP status for the VIP page. */
@Singleton
class VipRepository @Inject constructor(
    private val api: AppApi,
    private val entitlement: EntitlementManager,
) {
    private val _payOptions = MutableStateFlow<List<PayOption>>(emptyList())

    /** The pay options of the product group last loaded by [getProducts]. */
    val payOptions: StateFlow<List<PayOption>> = _payOptions.asStateFlow()

    suspend fun getProducts(): NetworkResult<List<ProductItem>> =
        when (val result = safeCall { api.getProductGroup(ProductGroupRequest()) }) {
            is NetworkSuccess -> {
                _payOptions.value = result.data.payOptions
                NetworkSuccess(result.data.list)
            }

            is NetworkError -> result
            is HttpError -> result
            is NetworkFailure -> result
        }

    /** Refreshes the app-wide entitlement from the server and returns its VIP flag. */
    suspend fun getVipStatus(): NetworkResult<Boolean> = entitlement.refresh()
}

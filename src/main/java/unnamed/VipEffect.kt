package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.Vip
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VIP page's effects (LaunchedEffect blocks of VipScreen). Kind 2, keyed on the message: shows it as a toast
 * ([first] is the Context). Kind 3, keyed on the order's outcome: once the server confirmed the payment, the Vip page
 * ([second] is the navigator) goes back; the gate (VipGate) stays, AppRoot replaces it once the member data says VIP.
 */
class VipEffect(
    private val first: Any?,
    private val second: Any?,
    private val state: State<VipUiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val message = state.value.message
                if (message != null) {
                    Toast.makeText(first as Context, message, Toast.LENGTH_SHORT).show()
                }
            }

            3 -> {
                val navigator = second as AppNavigator
                if (state.value.orderStatus == true && navigator.current == Vip.INSTANCE) {
                    navigator.goBack()
                }
            }
        }
    }
}

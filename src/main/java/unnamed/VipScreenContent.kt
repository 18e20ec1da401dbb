/*
 * Lays out the VIP page as a plain (Composer, Int) function that Compose can call as a composable
 * lambda, forwarding to Body. Body reads one snapshot of the page state, builds its callbacks once
 * per key with remember, and places a scrolling column of header, plans, pay button, agreement and
 * footer in a Box. When the state says a payment is running, an overlay is added on top of that
 * column.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.WebContent
import com.dranotix.player.ui.vip.VipViewModel

/**
 * The VIP page's body (VipScreen's Surface content): the header with the close icon when [showClose] and the server's
 * member-page switch allow it, the title, the three plans, the pay button, the agreement check box with its two links
 * (each opens its web page) and the footer; the processing overlay while an order is being paid.
 */
class VipScreenContent(
    private val showClose: Boolean,
    private val context: Context,
    private val navigator: AppNavigator,
    private val model: VipViewModel,
    private val userAgreementUrl: String,
    private val userAgreementTitle: String,
    private val privacyPolicyUrl: String,
    private val privacyPolicyTitle: String,
    private val state: State<VipUiState>,
) : (Composer, Int) -> Unit {

    /**
     * Holding Body as a composable lambda lets invoke reach it through the (Composer, Int) shape
     * that composable lambdas take at runtime.
     */
    private val body: @Composable () -> Unit = { Body() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit).invoke(composer, changed)

    /**
     * Every user action goes back to the view model or navigator; Body itself only draws what the
     * current VipUiState holds.
     */
    @Composable
    private fun Body() {
        // Reading state.value during composition subscribes Body, so each new VipUiState
        // recomposes it, and one snapshot serves the whole layout.
        val ui = state.value
        // remember keyed on navigator keeps the same lambda across recompositions, so children
        // given it can skip; a different navigator yields a new one.
        val onClose = remember(navigator) { { navigator.goBack() } }
        val onSelect = remember(model) { { index: Int -> model.onPlanSelected(index) } }
        // If findActivity finds no activity the tap does nothing; the trailing Unit makes the
        // lambda return Unit whatever onPayClicked returns.
        val onPay = remember(model, context) { { VipUiHelpersKt.findActivity(context)?.let { model.onPayClicked(it) }; Unit } }
        val onToggle = remember(model) {
            UiActionFunction(0, model, VipViewModel::class.java, "onAgreementToggle", "onAgreementToggle()V", 0, 15)
        }
        // Both link callbacks push a WebContent destination built from this object's URL and title
        // for that document.
        val onUserAgreement = remember(navigator) { { navigator.navigate(WebContent(userAgreementUrl, userAgreementTitle)) } }
        val onPrivacyPolicy = remember(navigator) { { navigator.navigate(WebContent(privacyPolicyUrl, privacyPolicyTitle)) } }
        // Box stacks its children in order, so anything after the Column draws over it.
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // The close icon needs both flags, so showClose true with vipEnabled false still
                // hides it.
                VipUiHelpersKt.VipHeader(showClose && ui.vipEnabled, onClose, currentComposer, 0)
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.vip_title), color = Color(0xFFF3E4C6), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.vip_subtitle), color = Color(0xFF9A9BA6), fontSize = 13.sp)
                    // The highlight follows ui.selectedIndex, so a tap moves it only once the
                    // model publishes a state with the new index.
                    VipUiHelpersKt.VipPlanRow(ui.items, ui.selectedIndex, onSelect, currentComposer, 0)
                    VipUiHelpersKt.VipPayButton(onPay, currentComposer, 0)
                    // The box shows ui.checked; toggling goes through the model, not local state.
                    VipUiHelpersKt.VipAgreementText(ui.checked, onToggle, onUserAgreement, onPrivacyPolicy, currentComposer, 0)
                    VipUiHelpersKt.VipFooter(0, currentComposer)
                }
            }
            // Emitted after the Column, so while isPaying is true the overlay covers the page.
            if (ui.isPaying) {
                VipUiHelpersKt.VipProcessingOverlay(0, currentComposer)
            }
        }
    }
}

package unnamed

import android.content.Context
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.data.remote.api.ProductItem
import com.dranotix.player.ui.vip.VipViewModel

// The VIP page's remembered click actions (VipUiHelpersKt).

/** A link of the agreement text (kind 0: user agreement, 1: privacy policy): runs [onClick]. */
class AgreementLinkListener(private val kind: Int, private val onClick: () -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) = onClick()
}

/** A plan tile with a promo badge: selects plan [index]. */
class PlanSelectAction(private val index: Int, private val kind: Int, private val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onSelect(index)
}

/** A plan tile: selects plan [index] when the tile has a plan. */
class PlanClickAction(private val item: ProductItem?, private val onSelect: (Int) -> Unit, private val index: Int) : () -> Unit {
    override fun invoke() {
        if (item != null) onSelect(index)
    }
}

/** The pay-method sheet's choice (kind 10): pays the chosen plan with [PayOption] from the page's activity. */
class ContextModelAction(private val kind: Int, private val context: Context, private val model: VipViewModel) : (PayOption) -> Unit {
    override fun invoke(option: PayOption) {
        VipUiHelpersKt.findActivity(context)?.let { model.startPayment(it, option) }
    }
}

/** The agreement alert's agree: ticks the agreement and goes on to pay. */
class AgreementConfirmAction(private val context: Context, private val model: VipViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        VipUiHelpersKt.findActivity(context)?.let { model.onAgreementConfirmed(it) }
    }
}

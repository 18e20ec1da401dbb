/*
 * Lays out the profile page in a scrolling column: the user id row with the VIP badge, the member
 * card, then five navigation rows. The rows are built once as icon, label and action triples. They
 * are remembered against the navigator and the agreement links, so each action captures current
 * values. The card's toast lambda is likewise remembered per context and message.
 * ProfileComponents does the drawing, called with the current composer and changed 0.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.Feedback
import com.dranotix.player.ui.navigation.IconSwitcher
import com.dranotix.player.ui.navigation.PinSettings
import com.dranotix.player.ui.navigation.WebContent

/**
 * The profile page's body (ProfileBodyContent): the user id with the VIP badge, the member card (a toast on click),
 * then the rows to PIN settings, the icon switcher, feedback and the two agreements (WebContent).
 */
@Composable
fun ProfileBody(
    userId: String,
    isVip: Boolean,
    card: MemberCardState,
    context: Context,
    toastMsg: String,
    navigator: AppNavigator,
    userAgreementUrl: String,
    userAgreementTitle: String,
    privacyPolicyUrl: String,
    privacyPolicyTitle: String,
) {
    // Remembered so MemberCard gets the same lambda instance across recompositions until context
    // or toastMsg changes.
    val onCardClick = remember(context, toastMsg) { { Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show() } }
    // The keys cover every value the actions read. A changed agreement URL rebuilds the list;
    // without that key, the remembered action would keep the old link.
    val rows = remember(navigator, userAgreementUrl, userAgreementTitle, privacyPolicyUrl, privacyPolicyTitle) {
        listOf<Triple<Int, Int, () -> Unit>>(
            Triple(R.drawable.me_item_pin, R.string.profile_item_pin_settings) { navigator.navigate(PinSettings.INSTANCE) },
            Triple(R.drawable.me_item_icon, R.string.profile_item_icon_switcher) { navigator.navigate(IconSwitcher.INSTANCE) },
            Triple(R.drawable.me_item_feedback, R.string.profile_item_feedback) { navigator.navigate(Feedback.INSTANCE) },
            Triple(R.drawable.me_item_user_agreement, R.string.profile_item_user_agreement) {
                // Both agreement rows go to WebContent and differ only in URL and title.
                navigator.navigate(WebContent(userAgreementUrl, userAgreementTitle))
            },
            Triple(R.drawable.me_item_privacy_policy, R.string.profile_item_privacy_policy) {
                navigator.navigate(WebContent(privacyPolicyUrl, privacyPolicyTitle))
            },
        )
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ProfileComponents.UserIdRow(userId, isVip, currentComposer, 0)
        ProfileComponents.MemberCard(card.isMember, card.expireTime, onCardClick, currentComposer, 0)
        // Rows are drawn in list order, so reordering the triples reorders the page.
        for ((icon, label, onClick) in rows) {
            ProfileComponents.ProfileItemRow(icon, label, onClick, currentComposer, 0)
        }
    }
}

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.WebContent

/**
 * The consent page (AppRoot's entry<Consent>): ContentLambda's consent body with its values — the close action (leaves
 * the app), [onAgree], the agreement text whose two links open the user agreement and the privacy policy (WebContent,
 * their URLs and titles from the resources), and the checkbox state; Agree is enabled only while it is checked.
 */
@Composable
fun ConsentContent(navigator: AppNavigator, onAgree: () -> Unit) {
    val activity = LocalActivity.current
    val checked = rememberSaveable { mutableStateOf(false) }
    val prefix = stringResource(R.string.consent_agreement_prefix)
    val conjunction = stringResource(R.string.consent_agreement_conjunction)
    val userLink = stringResource(R.string.consent_agreement_user_link)
    val privacyLink = stringResource(R.string.consent_agreement_privacy_link)
    val userUrl = stringResource(R.string.web_url_user_agreement)
    val userTitle = stringResource(R.string.web_title_user_agreement)
    val privacyUrl = stringResource(R.string.web_url_privacy_policy)
    val privacyTitle = stringResource(R.string.web_title_privacy_policy)
    val agreement = remember(navigator, prefix, conjunction, userLink, privacyLink, userUrl, userTitle, privacyUrl, privacyTitle) {
        val linkStyle = TextLinkStyles(SpanStyle(color = Color(0xFF3A6FF7)))
        buildAnnotatedString {
            append(prefix)
            withLink(LinkAnnotation.Clickable("user_agreement", linkStyle) { navigator.navigate(WebContent(userUrl, userTitle)) }) {
                append(userLink)
            }
            append(conjunction)
            withLink(LinkAnnotation.Clickable("privacy_policy", linkStyle) { navigator.navigate(WebContent(privacyUrl, privacyTitle)) }) {
                append(privacyLink)
            }
        }
    }
    val close = remember(activity) { { activity?.finish(); Unit } }
    val body = rememberComposableLambda(-1405356915, true, ContentLambda(close, onAgree, agreement, checked))
    body.invoke(currentComposer, 0)
}

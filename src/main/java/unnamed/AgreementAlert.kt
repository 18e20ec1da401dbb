package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

/** The VIP page's "agree first" alert: a dialog whose body is VipAgreementAlertContent (variant 2). */
object AgreementAlert {
    @JvmStatic
    @Composable
    fun dialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = VipAgreementAlert.render(onDismiss, onConfirm)
}

/** The agreement alert itself, and its colours (packed Color values, as the Java body reads them). */
object VipAgreementAlert {
    @JvmField val titleColor: Long = Color(0xFF1F2029).value.toLong()
    @JvmField val textColor: Long = Color(0xFF5C5F6B).value.toLong()
    @JvmField val closeTint: Long = Color(0xFF9A9BA6).value.toLong()

    @JvmStatic
    @Composable
    fun render(onDismiss: () -> Unit, onAgree: () -> Unit) {
        val body = rememberComposableLambda(-1553432311, true, VipAgreementAlertContent(onDismiss, onAgree))
        Dialog(onDismissRequest = onDismiss) {
            body.invoke(currentComposer, 0)
        }
    }
}

/** The alert's parts as its restart lambdas name them (VipAgreementAlertContent variants 0 and 1): the alert body. */
object ActionContents {
    @JvmStatic
    @Composable
    fun body(onDismiss: () -> Unit, onAgree: () -> Unit) =
        VipAgreementAlertContent(onDismiss, onAgree).invoke(currentComposer, 0).let { }

    @JvmStatic
    @Composable
    fun content(onDismiss: () -> Unit, onAgree: () -> Unit) =
        VipAgreementAlertContent(onDismiss, onAgree).invoke(currentComposer, 0).let { }
}

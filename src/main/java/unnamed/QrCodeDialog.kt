package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.dranotix.player.R

/**
 * The QR payment dialog (ComposeExtras.qrCodeDialog): the card of ContentLambda's QR kind with the title, what to scan
 * with, the order code (ScreenParts.orderCode) and the order number. Closing it leaves the order polled (VipViewModel).
 */
@Composable
fun QrCodeDialog(qrCode: QrPayInfo, onDismiss: () -> Unit) {
    val label = stringResource(R.string.vip_qr_title)
    val value = stringResource(if (qrCode.payType == PayType.WECHAT_QR) R.string.vip_qr_wechat else R.string.vip_qr_alipay)
    val card = rememberComposableLambda(1370552810, true, ContentLambda(label, value, qrCode, onDismiss))
    Dialog(onDismissRequest = onDismiss) {
        card.invoke(currentComposer, 0)
    }
}

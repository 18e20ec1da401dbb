package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.dranotix.player.R

// The QR payment card's parts (ContentLambda's QR kind), called through ScreenParts.orderCode / actionButton.

/**
 * The order's code to scan: the Alipay QR page the server sent (alipayQrcodeHtml), or the WeChat code URL as text.
 */
@Composable
fun OrderCode(order: QrPayInfo) {
    val html = order.submit.alipayQrcodeHtml
    if (order.payType == PayType.ALIPAY_QR && html != null) {
        AndroidView(
            factory = { WebView(it) },
            modifier = Modifier.fillMaxSize(),
            update = { it.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) },
        )
    } else {
        Text(order.submit.wechatPayQrcodeUrl ?: order.submit.outTradeNo ?: "", color = Color(0xFF1F2029), textAlign = TextAlign.Center)
    }
}

/** The card's button: "paid" — closes the dialog ([host]); the order stays polled until the server confirms it. */
@Composable
fun ActionButton(host: () -> Unit) {
    Button(
        onClick = host,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE2AC5E), contentColor = Color(0xFF4A2C0A)),
    ) {
        Text(stringResource(R.string.vip_qr_done))
    }
}

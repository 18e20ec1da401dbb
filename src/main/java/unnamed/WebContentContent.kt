package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.WebContent

/** A web page (user agreement, privacy policy): [key]'s URL in a WebView under the title bar (ScreenContentLambda2's). */
@Composable
fun WebContentContent(navigator: AppNavigator, key: WebContent) {
    Scaffold(topBar = bagContent(-1914480113, ScreenContentLambda2(WEB_TOP_BAR, key, navigator))) { padding ->
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
            modifier = Modifier.padding(padding).fillMaxSize(),
            update = { view -> if (view.url != key.url) view.loadUrl(key.url) },
        )
    }
}

/** ScreenContentLambda2's kind for the web page's top bar (its default case). */
private const val WEB_TOP_BAR = 29

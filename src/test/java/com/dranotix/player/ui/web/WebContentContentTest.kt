/*
 * Robolectric test that composes the web-content screen for a WebContent key into an
 * already-created activity, then checks that the title is shown and that the page's WebView loaded
 * the key's URL. The navigator gets a back stack holding just that key and a callback that returns
 * true.
 */
package com.dranotix.player.ui.web

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.WebContent
import com.dranotix.player.ui.navigation.rememberAppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WebContentContent

/** A web page (job 12) opens under its title with its URL loaded. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WebContentContentTest {

    @Test
    fun pageOpensWithItsTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val key = WebContent("http://127.0.0.1:8390/agreement/user.html", "用户协议")
        // The environment is handed the existing activity, so the composed views stay in its
        // window for the view search after runTest.
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                val navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(key) }) { true }
                WebContentContent(navigator, key)
            }
            onNodeWithText("用户协议").assertExists()
        }
        // Breadth-first walk: each step maps one level of views to all their children and stops at
        // an empty level; flattening yields every view, and first throws if no WebView exists.
        val webView = generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(key.url, shadowOf(webView).lastLoadedUrl)
    }
}

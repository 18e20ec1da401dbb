/*
 * Composes the private video list with a real view model loading from an AppApiStandIn server over
 * the app's network stack. A small when routes on the navigator's current key, showing the remote
 * player for a RemoteVideoPlayer key and the list otherwise. The test waits for the list, clicks a
 * title, and checks that the navigator moved to a player key holding that row's URL and title.
 */
package com.dranotix.player.ui.content

import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.PrivateVideoList
import com.dranotix.player.ui.navigation.RemoteVideoPlayer
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.rememberAppNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PrivateVideoListContent
import unnamed.RemoteVideoPlayerContent
import unnamed.VideoRepository

/** Private content (job 14): the app API's videos are listed, and a row opens the remote player on its URL. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PrivateVideoListContentTest {
    private val standIn = AppApiStandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun listShownAndARowOpensThePlayer() {
        val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))
        val model = PrivateVideoListViewModel(NetworkModule.provideVideoListLoader(VideoRepository(api)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Set inside the composition so assertions can read the navigator after a click changes
        // its current key.
        lateinit var navigator: AppNavigator
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(PrivateVideoList.INSTANCE) }) { true }
                // Re-read on each recomposition, so a click that pushes RemoteVideoPlayer swaps
                // the list for the player.
                when (val key = navigator.current) {
                    is RemoteVideoPlayer -> RemoteVideoPlayerContent(navigator, key)
                    else -> PrivateVideoListContent(navigator, model)
                }
            }
            // The list arrives over the network after the first frame, so the test polls the
            // semantics tree for up to 5 s.
            waitUntil(timeoutMillis = 5_000) { onAllNodes(hasText("Sintel")).fetchSemanticsNodes().isNotEmpty() }
            onNodeWithText("Big Buck Bunny").assertExists()
            onNodeWithText("Sintel").performClick()
            waitForIdle()
            // The key carries the video URL served for Sintel together with its title, and
            // RemoteVideoPlayer is compared by value.
            assertEquals(RemoteVideoPlayer("http://127.0.0.1/videos/sintel.mp4", "Sintel"), navigator.current)
        }
    }
}

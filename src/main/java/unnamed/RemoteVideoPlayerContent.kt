package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.RemoteVideoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Streams [key]'s video: an ExoPlayer set up with its URL (BackgroundTaskLambda kind 8) in media3's PlayerView with a
 * back button (ScreenContentLambda2 kind 21); the player is released when the page goes.
 */
@Composable
fun RemoteVideoPlayerContent(navigator: AppNavigator, key: RemoteVideoPlayer) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(player, key) {
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskLambda(key, player, null, 8) as suspend (CoroutineScope) -> Unit).invoke(this)
    }
    val body = rememberComposableLambda(-1460532069, true, ScreenContentLambda2(21, player, navigator))
    body.invoke(currentComposer, 0)
}

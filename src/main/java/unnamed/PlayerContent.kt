package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.Player
import kotlinx.coroutines.CoroutineScope

/**
 * A vault video, full screen: the body is ScreenContentLambda 8 (the PlayerView, a back button, "loading" until the item
 * is read); BackgroundTaskLambda 6 hands the item's file to the player. The player is released when the screen goes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlayerContent(navigator: AppNavigator, key: Player) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    val request = remember { mutableStateOf<FileOpenRequest?>(null) }
    LaunchedEffect(key.mediaId) { request.value = vaultStore(context).getMediaById(key.mediaId) }
    LaunchedEffect(request.value, BackgroundTaskLambda(player, request, null, 6) as suspend CoroutineScope.() -> Unit)
    ScreenContentLambda(player, navigator, request, 8).invoke(currentComposer, 0)
}

/*
 * Plays a folder's audio files with one ExoPlayer kept for as long as the screen is in
 * composition. The view model, built from the navigation key, owns the item list and the current
 * index. The screen loads whichever item is current and mirrors the player's playing flag into
 * local state. When an item ends, the screen asks the model for the next one. Leaving the screen
 * removes the listener and releases the player.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dranotix.player.R
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.AudioPlayer
import com.dranotix.player.ui.vault.audio.AudioPlayerViewModel
import java.io.File

/** The audio files of a folder: the current one plays; "next" goes on to the following one, after the last to the first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AudioPlayerContent(navigator: AppNavigator, key: AudioPlayer) {
    // The creation callback hands the navigation key to the assisted factory, so the model is
    // built for this folder.
    val model = hiltViewModel<AudioPlayerViewModel, AudioPlayerFactory>(creationCallback = { it.create(key) })
    // Any new state from the model recomposes the screen. playNext reads through this delegate, so
    // its size check sees the latest list even when called from the listener.
    val state by model.stateFlow.collectAsState()
    val context = LocalContext.current
    // Without remember, each recomposition would build a new player. This one is released only in
    // the DisposableEffect below.
    val player = remember { ExoPlayer.Builder(context).build() }
    // The player is not Compose state, so the listener copies isPlaying here, and the play/pause
    // label recomposes from it.
    val playing = remember { mutableStateOf(false) }
    // A one-file folder keeps its item on "next", so the player starts it over itself.
    val playNext = {
        model.playNext()
        if (state.items.size == 1) {
            // The LaunchedEffect below is keyed on the item id and does not rerun for the same id,
            // so a one-item list is rewound and restarted by hand.
            player.seekTo(0)
            player.play()
        }
    }
    // The key is the remembered player, so this runs once per entry into composition. On leaving,
    // the listener is removed before release.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playing.value = isPlaying
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // When the current item ends, the screen advances. If the model then makes a
                // different item current, its id changes the LaunchedEffect key, and that item
                // loads.
                if (playbackState == Player.STATE_ENDED) playNext()
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            // The player must not be used after release(). That holds here because the player
            // leaves composition together with this effect.
            player.release()
        }
    }
    // An empty list or an out-of-range index gives null. Null disables play/pause and shows the
    // loading text instead of a name.
    val current = state.items.getOrNull(state.currentIndex)
    // The key is the id rather than the item, so a new state with the same current item neither
    // reloads nor restarts playback.
    LaunchedEffect(current?.id) {
        if (current != null) {
            // The stored file on disk is played through a file URI.
            player.setMediaItem(MediaItem.fromUri(android.net.Uri.fromFile(File(current.storedPath))))
            player.prepare()
            // Playback starts as soon as prepare() has buffered enough.
            player.playWhenReady = true
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.audio_player_title)) },
                navigationIcon = { IconButton({ navigator.goBack() }) { ScreenContent(11).invoke(currentComposer, 0) } }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(current?.originalName ?: stringResource(R.string.vault_loading), fontWeight = FontWeight.SemiBold)
                Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // The toggle reads the player's live isPlaying instead of the mirrored flag,
                    // so a tap just after a change acts on the player's real state.
                    Button({ if (player.isPlaying) player.pause() else player.play() }, enabled = current != null) {
                        Text(stringResource(if (playing.value) R.string.audio_pause else R.string.audio_play))
                    }
                    // This button is enabled whenever the list has items, even while current is
                    // still null.
                    Button(playNext, enabled = state.items.isNotEmpty()) { Text(stringResource(R.string.audio_next)) }
                }
            }
            LazyColumn(contentPadding = PaddingValues(16.dp, 0.dp)) {
                // Rows are keyed by item id so they keep their identity when the list changes.
                itemsIndexed(state.items, key = { _, item -> item.id }) { index, item ->
                    val isCurrent = index == state.currentIndex
                    // The current row gets a translucent background (alpha 0x20) in the same blue
                    // as its text.
                    Text(
                        item.originalName,
                        Modifier.fillMaxWidth().background(if (isCurrent) Color(0x203A6FF7) else Color.Transparent).padding(12.dp),
                        color = if (isCurrent) Color(0xFF3A6FF7) else Color(0xFF1F2329)
                    )
                }
            }
        }
    }
}

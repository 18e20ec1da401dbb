/*
 * Renders the private video screen from PrivateVideoListViewModel's uiState, inside a Scaffold
 * whose top bar navigates back. The body shows one of four views, tested in order: a spinner while
 * loading, the error text, an empty message, or a lazy list. Each row of that list navigates to
 * RemoteVideoPlayer with the item's URL and title.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.R
import com.dranotix.player.ui.content.PrivateVideoListViewModel
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.RemoteVideoPlayer

/** The private content page: the app API's video list (loading, error, empty), a row opens the remote player. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivateVideoListContent(navigator: AppNavigator, model: PrivateVideoListViewModel = hiltViewModel()) {
    // Collected as state, so each new emission recomposes the body.
    val state by model.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.private_video_title)) },
                navigationIcon = { IconButton(onClick = { navigator.goBack() }, content = bagContent(-1325092620, ScreenContent(11))) },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // Copied to a local so that the smart cast to non-null holds inside the when branch.
            val error = state.error
            // Order matters: loading wins over everything, and an error hides the list that a
            // failed load leaves in the state.
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                error != null -> Text(error, Modifier.align(Alignment.Center), color = Color(0xFFD14343))
                state.list.isEmpty() -> Text(stringResource(R.string.private_video_empty), Modifier.align(Alignment.Center), color = Color(0xFF9AA0AC))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Each row navigates with its own item's videoUrl and title.
                    items(state.list) { item ->
                        PrivateVideoItem(item) { navigator.navigate(RemoteVideoPlayer(item.videoUrl, item.title)) }
                    }
                }
            }
        }
    }
}

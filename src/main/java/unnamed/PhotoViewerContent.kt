package unnamed

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.PhotoViewer
import kotlinx.coroutines.flow.first

/**
 * The photos of a folder in a pager, opened at the chosen one, with an "i / n" label and a close button: the body is
 * ScreenContentLambda 6 (its label ScreenContentLambda2 13).
 */
@Composable
fun PhotoViewerContent(navigator: AppNavigator, key: PhotoViewer) {
    val context = LocalContext.current
    val listState = remember { mutableStateOf(VaultListState(emptyList(), false)) }
    val pagerState = rememberPagerState { listState.value.items.size }
    LaunchedEffect(key) {
        val photos = vaultStore(context).observeMedia(key.folderId).first()
        listState.value = VaultListState(photos, true)
        val start = photos.indexOfFirst { it.id == key.initialMediaId }
        if (start > 0) pagerState.scrollToPage(start)
    }
    ScreenContentLambda(pagerState, listState, navigator, 6).invoke(currentComposer, 0)
}

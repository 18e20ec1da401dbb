package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.ui.home.HomeViewModel
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.AppNavigator

/**
 * The home tab: its Java body (ScreenContentLambda2 kind 7: support entry, the video vault, album and
 * private content cards). A card's click is the feature navigation of Request kind 7: the card's page
 * while the view model's VIP state is true, else the VIP page.
 */
@Composable
fun HomeContent(navigator: AppNavigator, model: HomeViewModel = hiltViewModel()) {
    val vipState = model.uiState.collectAsState()
    val navigate = remember(navigator) { { key: AppNavKey -> Request(navigator, key, vipState, 7) } }
    val body = remember(navigator, navigate) { ScreenContentLambda2(7, navigator, navigate) }
    rememberComposableLambda(-1460093409, true, body).invoke(currentComposer, 0)
}

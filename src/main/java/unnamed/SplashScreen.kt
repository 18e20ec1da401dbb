/*
 * Shows the app name centered on the page background while the splash view model runs, and calls
 * back once its collected state turns DONE.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.R
import com.dranotix.player.ui.splash.SplashViewModel

/**
 * The splash (AppRoot, before any page): shown while SplashViewModel's start runs; once its state is DONE,
 * [onFinished] is called (once: the state reaches DONE once).
 */
@Composable
fun SplashScreen(onFinished: () -> Unit, model: SplashViewModel = hiltViewModel()) {
    // Recomposes on each new state value the view model emits.
    val state by model.state.collectAsState()
    // Keeps the newest onFinished without restarting the effect, so the callback from the latest
    // recomposition is the one that runs.
    val finish by rememberUpdatedState(onFinished)
    // Restarts whenever the state changes; on INITIAL it does nothing, and on DONE it calls the
    // latest callback.
    LaunchedEffect(state) {
        if (state == SplashState.DONE) finish()
    }
    Box(Modifier.fillMaxSize().background(PageBackground), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), color = Color(0xFF1F2329), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
    }
}

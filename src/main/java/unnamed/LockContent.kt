package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.ui.lock.LockViewModel

/**
 * The lock screen: its Java body (ScreenContentLambda kind 5: header, PIN keypad) on the view model's
 * state; the keypad's PIN goes to LockViewModel.onPinEntered, and once the state says unlocked,
 * [onUnlocked] runs.
 */
@Composable
fun LockContent(onUnlocked: () -> Unit, model: LockViewModel = hiltViewModel()) {
    val uiState = model.uiState.collectAsState()
    val pinState = remember { mutableStateOf("") }
    val unlocked = uiState.value.unlocked
    val currentOnUnlocked = rememberUpdatedState(onUnlocked)
    LaunchedEffect(unlocked) {
        if (unlocked) currentOnUnlocked.value()
    }
    val body = remember(model) { ScreenContentLambda(model, uiState, pinState, 5) }
    rememberComposableLambda(-1583125011, true, body).invoke(currentComposer, 0)
}

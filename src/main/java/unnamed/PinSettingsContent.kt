package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dranotix.player.R
import com.dranotix.player.ui.lock.PinSettingsViewModel

/**
 * PIN settings: its Java body (ScreenContentLambda kind 7: step header, PIN keypad, clear button) on the
 * view model's state. Clearing asks first (title and text ScreenContent 28 and 29); once the view model
 * is done (set, changed or cleared), [onRefreshState] runs.
 */
@Composable
fun PinSettingsContent(onRefreshState: () -> Unit, model: PinSettingsViewModel = hiltViewModel()) {
    val settingsState = model.uiState.collectAsState()
    val pinState = remember { mutableStateOf("") }
    val step = settingsState.value.step
    val currentOnRefresh = rememberUpdatedState(onRefreshState)
    LaunchedEffect(step) {
        if (step == PinStep.DONE) currentOnRefresh.value()
    }
    val body = remember(model) { ScreenContentLambda(settingsState, model, pinState, 7) }
    rememberComposableLambda(1118347253, true, body).invoke(currentComposer, 0)
    if (step == PinStep.CLEAR_CONFIRM) {
        AlertDialog(
            onDismissRequest = model::cancelClear,
            confirmButton = { TextButton(onClick = model::confirmClear) { Text(stringResource(R.string.common_ok)) } },
            dismissButton = { TextButton(onClick = model::cancelClear) { Text(stringResource(R.string.common_cancel)) } },
            title = { ScreenContent(28).invoke(currentComposer, 0) },
            text = { ScreenContent(29).invoke(currentComposer, 0) }
        )
    }
}

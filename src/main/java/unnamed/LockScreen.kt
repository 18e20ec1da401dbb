package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lock screen's parts without a view model (ScreenContent 25 shows it with [unlocked] false): the
 * header for a fresh state and a keypad whose PIN goes nowhere.
 */
@Composable
fun LockScreen(unlocked: Boolean) {
    var pin by remember { mutableStateOf("") }
    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        PinHeader(UiState(unlocked, null, LockViewModelCompanion.MAX_ATTEMPTS, 0L))
        PinInput(pin, { pin = it }, {}, Modifier.fillMaxWidth(), 0)
    }
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.player.R

/** The PIN settings header: what the keypad asks for at this step, and the last refusal. */
@Composable
fun PinStatusHeader(state: PinSettingsState) {
    val title = when (state.step) {
        PinStep.SETUP -> if (state.mode == PinMode.CHANGE) R.string.pin_enter_new else R.string.pin_set_title
        PinStep.CONFIRM -> R.string.pin_confirm_title
        PinStep.INPUT_OLD, PinStep.CLEAR_CONFIRM -> R.string.pin_enter_current
        PinStep.DONE -> R.string.pin_done
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(title), fontSize = 20.sp, fontWeight = FontWeight.SemiBold, color = LockColors.title)
        val error = state.error
        if (error != null) Text(error, color = LockColors.error, fontSize = 14.sp)
    }
}

/** "Clear PIN": offered while the current PIN is asked for; a tap runs [onClear] (the confirmation). */
@Composable
fun ClearPinButton(state: PinSettingsState, onClear: () -> Unit) {
    if (state.step == PinStep.INPUT_OLD) {
        TextButton(onClick = onClear) { Text(stringResource(R.string.pin_clear), color = LockColors.error) }
    }
}

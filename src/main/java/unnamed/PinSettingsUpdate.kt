/*
 * Updates PIN settings state from a coroutine. Mode 0 sets the step, choosing PinStep.INPUT_OLD
 * when the repository reports a PIN and PinStep.SETUP otherwise, and enables changes. Any other
 * mode clears the PIN and sets CLEAR and DONE.
 */
package unnamed

import com.dranotix.player.ui.lock.PinSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class PinSettingsUpdate(
    private val viewModel: PinSettingsViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val isAlreadySet = viewModel.repository.isPinSet()
                val nextStep = if (isAlreadySet) PinStep.INPUT_OLD else PinStep.SETUP
                viewModel.stateFlow.update { it.copy(step = nextStep, changeEnabled = true) }
            }
            else -> {
                viewModel.repository.clearPin()
                viewModel.stateFlow.update { it.copy(mode = PinMode.CLEAR, step = PinStep.DONE) }
            }
        }
    }
}

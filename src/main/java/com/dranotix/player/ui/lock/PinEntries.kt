package com.dranotix.player.ui.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.LockViewModelCompanion.LOCKOUT_MILLIS
import unnamed.LockViewModelCompanion.MAX_ATTEMPTS
import unnamed.PinMode
import unnamed.PinStep
import unnamed.UiState

/**
 * LockViewModel.onPinEntered: the right PIN unlocks; a wrong one costs an attempt, and the last
 * attempt locks entry out for [LOCKOUT_MILLIS]. A lockout that has run out starts a fresh count.
 */
internal class LockPinCheck(
    private val viewModel: LockViewModel,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val before = viewModel.stateFlow.value
        if (before.unlocked) return
        if (now < before.lockedUntil) {
            viewModel.stateFlow.update { it.copy(error = "尝试次数过多，请稍后再试") }
            return
        }
        val right = viewModel.repository.verifyPin(pin)
        viewModel.stateFlow.update { state ->
            val left = (if (state.lockedUntil != 0L) MAX_ATTEMPTS else state.attemptsLeft) - 1
            when {
                right -> UiState(true, null, MAX_ATTEMPTS, 0L)
                // Another entry locked entry out while this one was checked.
                now < state.lockedUntil -> state
                left <= 0 -> UiState(false, "尝试次数过多，请稍后再试", 0, now + LOCKOUT_MILLIS)
                else -> UiState(false, "密码错误，还可尝试 $left 次", left, 0L)
            }
        }
    }
}

/**
 * PinSettingsViewModel.onPinEntered: the current PIN is checked before it may be changed; a new
 * PIN is asked for twice and stored only when both entries match, otherwise it is asked for again.
 */
internal class PinSettingsEntry(
    private val viewModel: PinSettingsViewModel,
    private val pin: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow.value
        if (!state.changeEnabled || pin.isEmpty()) return
        val next = when (state.step) {
            PinStep.INPUT_OLD ->
                if (viewModel.repository.verifyPin(pin)) state.atStep(PinStep.SETUP).copy(mode = PinMode.CHANGE)
                else state.copy(error = "原密码错误")
            PinStep.SETUP -> state.atStep(PinStep.CONFIRM).copy(pendingPin = pin)
            PinStep.CONFIRM ->
                if (pin == state.pendingPin) {
                    viewModel.repository.setPin(pin)
                    state.atStep(PinStep.DONE).copy(mode = state.mode ?: PinMode.SET)
                } else {
                    state.atStep(PinStep.SETUP).copy(error = "两次输入的密码不一致，请重新设置")
                }
            PinStep.CLEAR_CONFIRM, PinStep.DONE -> return
        }
        // Dropped if the state moved on while the PIN was checked or stored.
        viewModel.stateFlow.compareAndSet(state, next)
    }
}

/*
 * Tests PinSettingsViewModel's steps without UI: with no PIN it starts at SETUP and needs the new
 * PIN twice, with a PIN it starts at INPUT_OLD, and clearing passes through CLEAR_CONFIRM. Each
 * test builds the model through opened, which waits until the stored state has been read, and
 * enters PINs through enter, which runs the main looper until the state changes. Outcomes are
 * checked in the state's step and mode and in PinManager.
 */
package com.dranotix.player.ui.lock

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PinManager
import unnamed.PinMode
import unnamed.PinSettingsState
import unnamed.PinStep
import unnamed.PinStore
import unnamed.dataStore

/** PIN settings: set (entered twice), change (current PIN first), clear (after a confirmation). */
@RunWith(RobolectricTestRunner::class)
class PinSettingsViewModelTest {

    private lateinit var pins: PinManager

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // No PIN is stored, so opened sees the set-up flow unless a test stores one first.
        context.dataStore.edit { it.clear() }
        pins = PinManager(PinStore(context))
    }

    /** The view model once it has read the PIN state. */
    private fun opened(): PinSettingsViewModel {
        val vm = PinSettingsViewModel(pins)
        // changeEnabled turning true is taken as the sign that loading is done, both with and
        // without a stored PIN.
        awaitMain { vm.uiState.value.changeEnabled }
        return vm
    }

    private fun PinSettingsViewModel.enter(pin: String): PinSettingsState {
        val before = uiState.value
        onPinEntered(pin)
        // As in LockViewModelTest, each entry must change the state or the wait times out.
        awaitMain { uiState.value != before }
        return uiState.value
    }

    @Test
    fun setAsksTwiceAndStartsOverOnMismatch() {
        val vm = opened()
        assertEquals(PinStep.SETUP, vm.uiState.value.step)

        assertEquals(PinStep.CONFIRM, vm.enter("1234").step)
        // A confirmation that differs from the first entry sends the flow back to SETUP with an
        // error and stores nothing.
        val mismatch = vm.enter("4321")
        assertEquals(PinStep.SETUP, mismatch.step)
        assertNotNull(mismatch.error)
        assertFalse(runBlocking { pins.hasPin() })

        vm.enter("1357")
        val done = vm.enter("1357")
        assertEquals(PinStep.DONE, done.step)
        assertEquals(PinMode.SET, done.mode)
        assertTrue(runBlocking { pins.verifyPin("1357") })
    }

    @Test
    fun changeNeedsTheCurrentPin() {
        // Stored before opened, so the model starts by asking for the current PIN.
        runBlocking { pins.setPin("1111") }
        val vm = opened()
        assertEquals(PinStep.INPUT_OLD, vm.uiState.value.step)

        // A wrong current PIN keeps the step at INPUT_OLD with an error, so no new PIN is asked
        // for.
        val wrong = vm.enter("2222")
        assertEquals(PinStep.INPUT_OLD, wrong.step)
        assertNotNull(wrong.error)

        assertEquals(PinStep.SETUP, vm.enter("1111").step)
        vm.enter("3333")
        val done = vm.enter("3333")
        assertEquals(PinStep.DONE, done.step)
        assertEquals(PinMode.CHANGE, done.mode)
        assertTrue(runBlocking { pins.verifyPin("3333") })
    }

    @Test
    fun clearOnlyAfterConfirmation() {
        runBlocking { pins.setPin("1111") }
        val vm = opened()

        // requestClear and cancelClear change the step with no looper run, as the direct asserts
        // show; only confirmClear, which removes the PIN, is awaited.
        vm.requestClear()
        assertEquals(PinStep.CLEAR_CONFIRM, vm.uiState.value.step)
        vm.cancelClear()
        assertEquals(PinStep.INPUT_OLD, vm.uiState.value.step)
        assertTrue(runBlocking { pins.hasPin() })

        vm.requestClear()
        vm.confirmClear()
        awaitMain { vm.uiState.value.step == PinStep.DONE }
        assertEquals(PinMode.CLEAR, vm.uiState.value.mode)
        assertFalse(runBlocking { pins.hasPin() })
    }
}

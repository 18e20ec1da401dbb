/*
 * Tests LockViewModel directly: the PIN 2580 unlocks, wrong PINs lower attemptsLeft from 5, and
 * the fifth wrong one sets lockedUntil in the future, during which even 2580 is refused. The view
 * model's checks run on the main looper, so each entry is followed by awaitMain, which runs that
 * looper until the state changes.
 */
package com.dranotix.player.ui.lock

import android.os.Looper
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PinManager
import unnamed.PinStore
import unnamed.UiState
import unnamed.dataStore

/** Runs the main looper (viewModelScope's dispatcher) until [done] holds. */
internal fun awaitMain(done: () -> Boolean) {
    // Unlike awaitUi, done is checked before the looper runs, so a condition that already holds
    // returns at once.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Lock screen: the PIN set in settings unlocks; wrong PINs count down from 5, then lock entry out. */
@RunWith(RobolectricTestRunner::class)
class LockViewModelTest {

    private lateinit var pins: PinManager

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        pins = PinManager(PinStore(context))
        pins.setPin("2580")
    }

    /** Enters [pin] and waits until the check has changed the state. */
    private fun LockViewModel.enter(pin: String): UiState {
        val before = uiState.value
        onPinEntered(pin)
        // Every entry must change the state; an entry that leaves it equal runs into the 10-second
        // timeout.
        awaitMain { uiState.value != before }
        return uiState.value
    }

    @Test
    fun rightPinUnlocks() {
        val vm = LockViewModel(pins)
        // Initial state: locked, no error, 5 attempts left and no lockout time.
        assertEquals(UiState(false, null, 5, 0L), vm.uiState.value)

        assertEquals(4, vm.enter("1111").attemptsLeft)
        val state = vm.enter("2580")
        assertTrue(state.unlocked)
        assertEquals(null, state.error)
    }

    @Test
    fun wrongPinsCountDownThenLockOut() {
        val vm = LockViewModel(pins)
        for (left in 4 downTo 1) {
            val state = vm.enter("0000")
            assertEquals(left, state.attemptsLeft)
            assertFalse(state.unlocked)
        }
        // The loop gave 4, 3, 2 and 1 attempts left; this fifth wrong entry reaches 0 and sets
        // lockedUntil after the current time.
        val locked = vm.enter("0000")
        assertEquals(0, locked.attemptsLeft)
        assertTrue(locked.lockedUntil > System.currentTimeMillis())

        // While locked out even the right PIN is refused.
        vm.onPinEntered("2580")
        // No state change is expected here, so enter cannot be used; the test sleeps briefly, runs
        // the looper once and checks that unlocked and lockedUntil stayed as they were.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.uiState.value.unlocked)
        assertEquals(locked.lockedUntil, vm.uiState.value.lockedUntil)
    }
}

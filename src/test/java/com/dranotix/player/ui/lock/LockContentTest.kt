/*
 * Drives the lock screen's Compose content on a real LockViewModel and PinManager, and holds UI
 * helpers that the PIN settings screen test reuses. awaitUi polls for a condition, enterPin types
 * on the keypad and presses OK, and shows looks for a text without failing when it is absent.
 */
package com.dranotix.player.ui.lock

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LockContent
import unnamed.PinManager
import unnamed.PinStore
import unnamed.dataStore

/** Waits (running the UI and the main looper) until [done] holds. */
@OptIn(ExperimentalTestApi::class)
internal fun ComposeUiTest.awaitUi(done: () -> Boolean) {
    // The 10-second deadline turns a condition that never holds into a failed check instead of a
    // hung test.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // The UI is brought to idle before each check, so pending recomposition finishes even when
        // the condition already holds.
        waitForIdle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // A short pause between polls lets work outside the UI thread advance.
        Thread.sleep(5)
    }
}

/** Types [pin] on the keypad and presses its OK key. */
@OptIn(ExperimentalTestApi::class)
internal fun ComposeUiTest.enterPin(pin: String) {
    // Each key is found by its digit text, so that text must appear on exactly one node or the
    // lookup fails.
    for (digit in pin) onNodeWithText(digit.toString()).performClick()
    onNodeWithText("确定").performClick()
}

/**
 * Uses the plural finder so an absent text yields false instead of an assertion error; the text
 * must match whole.
 */
@OptIn(ExperimentalTestApi::class)
internal fun ComposeUiTest.shows(text: String): Boolean = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

/** The lock screen on the real view model and PIN store: a wrong PIN is counted, the right one unlocks. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class LockContentTest {

    private lateinit var pins: PinManager

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Clears the app's DataStore so no PIN or flag from an earlier test survives, then stores
        // 2580 as the PIN.
        context.dataStore.edit { it.clear() }
        pins = PinManager(PinStore(context))
        pins.setPin("2580")
    }

    @Test
    fun wrongPinIsCountedAndTheRightOneUnlocks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = LockViewModel(pins)
        var unlocked = false
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent { LockContent(onUnlocked = { unlocked = true }, model = model) }

            enterPin("1111")
            // Of 5 attempts, one wrong PIN leaves 4, which the error line reports.
            awaitUi { shows("密码错误，还可尝试 4 次") }
            assertFalse(unlocked)

            enterPin("2580")
            // The right PIN reaches the onUnlocked callback, which sets the flag awaited here.
            awaitUi { unlocked }
        }
    }
}

/*
 * Walks the PIN settings screen through three flows in one composition: setting a first PIN,
 * changing it, and clearing it. The screen takes its view model from a Compose state holder, so
 * assigning a new PinSettingsViewModel recomposes the screen with a model that reads the stored
 * PIN again. Calls of onRefreshState are counted, and each finished flow must raise the count by
 * one before the stored PIN is checked through PinManager.
 */
package com.dranotix.player.ui.lock

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PinManager
import unnamed.PinSettingsContent
import unnamed.PinStore
import unnamed.dataStore

/** PIN settings on the real view model and PIN store: set (twice), change (current, new, again), clear after the confirmation. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PinSettingsContentTest {

    private lateinit var pins: PinManager

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Each test starts with no PIN stored, so the screen opens on its set-up prompt.
        context.dataStore.edit { it.clear() }
        pins = PinManager(PinStore(context))
    }

    @Test
    fun setChangeAndClear() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var refreshed = 0
        // Kept in Compose state so that assigning a new view model below rebuilds the content with
        // it.
        val model = mutableStateOf(PinSettingsViewModel(pins))
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent { PinSettingsContent(onRefreshState = { refreshed++ }, model = model.value) }

            // Set: no PIN yet, so a new one is asked for twice.
            awaitUi { shows("设置密码") }
            enterPin("1234")
            awaitUi { shows("再次输入新密码") }
            enterPin("1234")
            // Finishing the set flow reports once through onRefreshState.
            awaitUi { refreshed == 1 }
            assertTrue(runBlocking { pins.verifyPin("1234") })

            // Change: the current PIN first, then the new one twice.
            model.value = PinSettingsViewModel(pins)
            awaitUi { shows("输入当前密码") }
            enterPin("1234")
            awaitUi { shows("输入新密码") }
            enterPin("5678")
            awaitUi { shows("再次输入新密码") }
            enterPin("5678")
            awaitUi { refreshed == 2 }
            assertTrue(runBlocking { pins.verifyPin("5678") })

            // Clear: asked from the current-PIN step, done only once confirmed.
            model.value = PinSettingsViewModel(pins)
            awaitUi { shows("输入当前密码") }
            onNodeWithText("清除密码").performClick()
            awaitUi { shows("清除后打开应用将不再需要输入密码，确定清除吗？") }
            // Asking to clear only opens the confirmation; the PIN is still stored.
            assertTrue(runBlocking { pins.hasPin() })
            // The keypad also has a 确定 key, so the dialog's button is picked by its dialog
            // ancestor; a plain text match would hit two nodes.
            onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
            awaitUi { refreshed == 3 }
            assertFalse(runBlocking { pins.hasPin() })
            // Three refreshes in all, one per finished flow.
            assertEquals(3, refreshed)
        }
    }
}

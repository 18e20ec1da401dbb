/*
 * Drives the consent screen in Compose on a Robolectric activity. It uses a real RootViewModel
 * whose state and DataStore are checked after each click. The DataStore is cleared first and the
 * model is left to settle, then the page is composed with an onAgree that records consent on the
 * model and moves the navigator on. Clicking the disabled Agree button must change nothing.
 * Ticking the checkbox then enables it, and the consent must reach both the model state and the
 * stored preference.
 */
package com.dranotix.player.ui.consent

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import androidx.datastore.preferences.core.edit
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.lock.awaitMain
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.Consent
import com.dranotix.player.ui.navigation.RootViewModel
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.rememberAppNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConsentContent
import unnamed.EntitlementManager
import unnamed.PinManager
import unnamed.PinStore
import unnamed.PreferencesKeys
import unnamed.dataStore

/** The consent page: Agree does nothing until the checkbox is ticked, then stores the consent as AppRoot does (RootViewModel). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ConsentContentTest {
    /**
     * The AppApiStandIn server backs the EntitlementManager the root model needs.
     */
    private val standIn = AppApiStandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun agreeStoresTheConsentOnlyOnceTheCheckboxIsTicked() {
        val context = RuntimeEnvironment.getApplication()
        // Clearing first means no consent stored by an earlier test can make the final check pass.
        runBlocking { context.dataStore.edit { it.clear() } }
        val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))
        val model = RootViewModel(PinManager(PinStore(context)), EntitlementManager(api))
        // Waits on the main looper until the model reports unlocked, so its start-up work is done
        // before the UI is driven.
        awaitMain { model.state.value.unlocked }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                // The back stack starts on Consent, so ConsentContent is the first screen shown.
                val navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(Consent.INSTANCE) }) { true }
                ConsentContent(navigator, onAgree = {
                    model.markConsentAgreed()
                    navigator.onConsentDone(model.state.value.pinSet, true)
                })
            }
            onNodeWithText("用户协议与隐私政策").assertExists()
            // The disabled button is clicked on purpose, to prove a click on it stores nothing.
            onNodeWithText("同意并继续").assertIsNotEnabled().performClick()
            waitForIdle()
            // Draining the main looper runs any work the click might have posted before
            // consentAgreed is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(model.state.value.consentAgreed)

            // onNode needs exactly one match, so the checkbox must be the page's only toggleable
            // node.
            onNode(isToggleable()).performClick()
            onNodeWithText("同意并继续").assertIsEnabled().performClick()
            waitForIdle()
        }
        // Saving consent is asynchronous, so the test waits for the model before reading the
        // DataStore.
        awaitMain { model.state.value.consentAgreed }
        assertTrue(runBlocking { context.dataStore.data.first()[PreferencesKeys.CONSENT_AGREED] == true })
        assertEquals(true, model.state.value.consentAgreed)
    }
}

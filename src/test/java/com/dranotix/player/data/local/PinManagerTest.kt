/*
 * Exercises PinManager and PinStore on the app's real DataStore under Robolectric. setUp clears
 * the stored preferences and builds a fresh manager. The tests then check setting, verifying and
 * clearing a PIN, rejecting near-miss PINs with no plain copy in storage, and reading a consent
 * flag written straight to the DataStore.
 */
package com.dranotix.player.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PinManager
import unnamed.PinStore
import unnamed.PreferencesKeys
import unnamed.dataStore

/** PIN and consent in the app's DataStore, through PinManager and PinStore as Hilt builds them. */
@RunWith(RobolectricTestRunner::class)
class PinManagerTest {

    private lateinit var context: Context
    private lateinit var pins: PinManager

    @Before
    fun setUp() = runBlocking {
        context = RuntimeEnvironment.getApplication()
        // The DataStore is one per process, so each test starts from empty settings.
        context.dataStore.edit { it.clear() }
        pins = PinManager(PinStore(context))
    }

    @Test
    fun pinIsSetVerifiedAndCleared() = runBlocking {
        assertFalse(pins.hasPin())

        pins.setPin("2580")
        assertTrue(pins.hasPin())
        assertTrue(pins.isPinSet())
        assertTrue(pins.verifyPin("2580"))

        pins.clearPin()
        assertFalse(pins.hasPin())
        assertFalse(pins.verifyPin("2580"))
    }

    @Test
    fun wrongPinIsRejectedAndThePinIsNotStoredInPlain() = runBlocking {
        pins.setPin("2580")

        assertFalse(pins.verifyPin("0852"))
        // An extra trailing digit must fail too, as must the reversed digits above and the empty
        // string below.
        assertFalse(pins.verifyPin("25800"))
        assertFalse(pins.verifyPin(""))
        val prefs = context.dataStore.data.first()
        // Every stored value is compared with the PIN text, so a raw copy under any key fails the
        // test.
        assertFalse(prefs.asMap().values.any { it == "2580" })
        // The right PIN still verifies after the failed attempts, so they neither cleared nor
        // replaced it.
        assertTrue(pins.verifyPin("2580"))
    }

    @Test
    fun consentIsStoredAndObserved() = runBlocking {
        val store = pins.pinStore
        // first() takes the flow's current value; with the cleared settings it must be false.
        assertFalse(store.consentAgreedFlow().first())

        // As RootViewModel.markConsentAgreed writes it.
        store.context.dataStore.edit { it[PreferencesKeys.CONSENT_AGREED] = true }

        assertEquals(true, store.consentAgreedFlow().first())
    }
}

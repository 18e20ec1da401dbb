/*
 * Builds RootViewModel from a PinManager over the app DataStore and an EntitlementManager over
 * AppApiStandIn, and checks its RootState and vipFlow. The first test covers a member who has not
 * yet consented: unlocked because there is no PIN, with vipFlow turning true only once consent is
 * given. The second covers a stored PIN: locked until markUnlocked, lockable again, and kept
 * unlocked once the PIN is cleared and the state read again.
 */
package com.dranotix.player.ui.navigation

import androidx.datastore.preferences.core.edit
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.standin.AppApiStandIn
import com.dranotix.player.ui.lock.awaitMain
import com.prisavia.central.PrisaviaCentral
import com.prisavia.compliance.PrisaviaCompliance
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EntitlementManager
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.PinManager
import unnamed.PinStore
import unnamed.PreferencesKeys
import unnamed.VipRepository
import unnamed.dataStore

/**
 * RootViewModel as Hilt builds it: PinManager(PinStore(context)) over the app's DataStore, and the EntitlementManager
 * over the app API (the stand-in in stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
class RootViewModelTest {
    /**
     * Created fresh in setUp and closed in tearDown.
     */
    private lateinit var standIn: AppApiStandIn
    private lateinit var entitlement: EntitlementManager
    private lateinit var pins: PinManager
    private lateinit var api: AppApi

    @Before
    fun setUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Clears the PIN, consent and any other stored flag so each test starts as a new user.
        context.dataStore.edit { it.clear() }
        pins = PinManager(PinStore(context))
        standIn = AppApiStandIn()
        val retrofit = NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient())
        api = NetworkModule.provideAppApi(retrofit)
        entitlement = EntitlementManager(api)
    }

    @After
    fun tearDown() = standIn.close()

    @Test
    fun newUserIsUnlockedAndVipComesFromTheEntitlementOnceConsentIsGiven() {
        // The server already knows this user as a member.
        runBlocking {
            val vip = VipRepository(api, entitlement)
            val product = (vip.getProducts() as NetworkSuccess).data.first()
            val order = (OrderRepository(api, entitlement).submitOrder(product, vip.payOptions.value.first()) as NetworkSuccess).data
            // The membership exists on the server before the model is built.
            assertTrue(standIn.markPaid(order.outTradeNo))
        }
        val model = RootViewModel(pins, entitlement)
        awaitMain { model.state.value.unlocked }
        assertEquals(RootState(consentAgreed = false, pinSet = false, unlocked = true, splashShown = false), model.state.value)
        // Even with a paid order, vipFlow stays false while consent has not been given.
        assertFalse(model.vipFlow.value)

        PrisaviaCentral.onPolicyGrant(false) // the grant is process-wide: earlier tests may have given it
        model.markConsentAgreed()
        awaitMain { model.state.value.consentAgreed && model.vipFlow.value }
        // markConsentAgreed also grants the policy to the SDK, which the reset above makes
        // observable.
        assertTrue(PrisaviaCompliance.isPolicyGranted())
        model.markSplashShown()
        assertTrue(model.state.value.splashShown)
    }

    @Test
    fun pinKeepsTheAppLockedUntilUnlocked() {
        runBlocking {
            pins.setPin("2580")
            // Consent is written straight into the DataStore so the model starts with it already
            // agreed.
            pins.pinStore.context.dataStore.edit { it[PreferencesKeys.CONSENT_AGREED] = true }
        }
        val model = RootViewModel(pins, entitlement)
        awaitMain { model.state.value.pinSet && model.state.value.consentAgreed }
        // A stored PIN keeps the app locked at start.
        assertFalse(model.state.value.unlocked)
        assertFalse(model.vipFlow.value)

        model.markUnlocked()
        assertTrue(model.state.value.unlocked)
        model.lock()
        assertFalse(model.state.value.unlocked)

        // Without a PIN the app is unlocked and cannot be locked.
        runBlocking { pins.clearPin() }
        // Called after clearPin so the model reads the PIN state again; the wait below sees pinSet
        // turn false.
        model.refreshPinState()
        awaitMain { !model.state.value.pinSet }
        assertTrue(model.state.value.unlocked)
        model.lock()
        // With no PIN, lock leaves unlocked true.
        assertTrue(model.state.value.unlocked)
    }
}

/*
 * Holds the root gate state (PIN present, unlocked, consent agreed, splash shown) in one
 * StateFlow. The init block starts three coroutines: one copies the stored consent flag into the
 * state, one checks whether a PIN exists, and one refreshes the entitlement when consent turns
 * true. Consent is written to DataStore and reaches the state only through that copying collector.
 */
package com.dranotix.player.ui.navigation

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisavia.central.PrisaviaCentral
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.EntitlementManager
import unnamed.EntitlementRepository
import unnamed.PinManager
import unnamed.PreferencesKeys
import unnamed.dataStore

@HiltViewModel
class RootViewModel @Inject constructor(
    private val authRepo: PinManager,
    private val entitlement: EntitlementRepository,
) : ViewModel() {

    /**
     * Every flag starts false, so the state reads as locked until the PIN check in init finishes.
     */
    private val _state = MutableStateFlow(
        RootState(
            pinSet = false,
            unlocked = false,
            consentAgreed = false,
            splashShown = false
        )
    )
    val state: StateFlow<RootState> = _state.asStateFlow()

    val vipFlow: StateFlow<Boolean> = (entitlement as EntitlementManager).vipState

    init {
        viewModelScope.launch {
            authRepo.pinStore.consentAgreedFlow().collect { consent ->
                _state.update { it.copy(consentAgreed = consent) }
            }
        }
        viewModelScope.launch {
            val pinSet = authRepo.hasPin()
            // With no PIN there is nothing to unlock: pinSet=false gives unlocked=true.
            _state.update {
                it.copy(
                    pinSet = pinSet,
                    unlocked = !pinSet
                )
            }
        }
        // Refresh the entitlement each time consent becomes agreed.
        viewModelScope.launch {
            // Because of distinctUntilChanged, repeated true values trigger no extra refresh.
            authRepo.pinStore.consentAgreedFlow()
                .distinctUntilChanged()
                .filter { it }
                .collect {
                    (entitlement as EntitlementManager).refresh()
                }
        }
    }

    fun markConsentAgreed() {
        // The SDK (started by PlayerApp with the CHINA strategy) sends nothing until the user's consent is granted to it.
        PrisaviaCentral.onPolicyGrant(true)
        // The state is not changed here; consentAgreed updates once the init collector sees the
        // stored value.
        viewModelScope.launch {
            authRepo.pinStore.context.dataStore.edit { prefs ->
                prefs[PreferencesKeys.CONSENT_AGREED] = true
            }
        }
    }

    fun markSplashShown() {
        _state.update { it.copy(splashShown = true) }
    }

    fun markUnlocked() {
        _state.update { it.copy(unlocked = true) }
    }

    fun lock() {
        // Without a PIN, locking does nothing, so unlocked stays true.
        if (_state.value.pinSet) {
            _state.update { it.copy(unlocked = false) }
        }
    }

    fun refreshPinState() {
        viewModelScope.launch {
            val pinSet = authRepo.hasPin()
            _state.update { 
                it.copy(
                    pinSet = pinSet,
                    unlocked = if (!pinSet) true else it.unlocked
                ) 
            }
        }
    }
}

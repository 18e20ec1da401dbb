/*
 * Drives the lock screen. The lock state lives in stateFlow and is exposed read-only as uiState.
 * Each entered PIN is handed, together with this view model, to a LockPinCheck coroutine, which
 * can reach the PinManager through the public repository field.
 */
package com.dranotix.player.ui.lock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.UiState;
import unnamed.LockViewModelCompanion;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PinManager;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel
public final class LockViewModel extends ViewModel {
   /**
    * Static companion instance, created when the class loads and shared by every LockViewModel.
    */
   private static final LockViewModelCompanion Companion = new LockViewModelCompanion();
   public final PinManager repository;
   public final MutableStateFlow<UiState> stateFlow;
   public final StateFlow<UiState> uiState;

   @Inject
   public LockViewModel(PinManager repository) {
      super();
      this.repository = repository;
      // The state starts locked with no error, 5 attempts and no lockout; onPinEntered changes it.
      this.stateFlow = StateFlowKt.MutableStateFlow(new UiState(false, null, 5, 0L));
      this.uiState = FlowKt.asStateFlow(this.stateFlow);
   }

   /** A PIN from the keypad: checked in the view model's scope (LockPinCheck). */
   public void onPinEntered(String pin) {
      // Each call launches its own coroutine, so PINs entered in quick succession are checked in
      // coroutines that can interleave. All of them are cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new LockPinCheck(this, pin));
   }
}

package com.dranotix.player.ui.lock;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PinSettingsUpdate;
import unnamed.PinStep;
import kotlinx.coroutines.BuildersKt;
import unnamed.PinSettingsState;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PinManager;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel
public final class PinSettingsViewModel extends ViewModel {
   public final PinManager repository;
   public final MutableStateFlow<PinSettingsState> stateFlow;
   public final StateFlow<PinSettingsState> uiState;

   @Inject
   public PinSettingsViewModel(PinManager repository) {
      super();
      this.repository = repository;
      // Every screen starts in the SETUP stage; the update launched below runs after this, so the
      // first state seen is always SETUP.
      this.stateFlow = StateFlowKt.MutableStateFlow(new PinSettingsState(PinStep.SETUP, null, null, false, null));
      this.uiState = FlowKt.asStateFlow(this.stateFlow);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PinSettingsUpdate(this, 0));
   }

   /** A PIN from the keypad: taken as the step asks (PinSettingsEntry). */
   public void onPinEntered(String pin) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new PinSettingsEntry(this, pin));
   }

   /** Opens the clear-PIN confirmation, only while the current PIN is asked for. */
   public void requestClear() {
      PinSettingsState state = stateFlow.getValue();
      if (state.step == PinStep.INPUT_OLD) {
         stateFlow.setValue(state.atStep(PinStep.CLEAR_CONFIRM));
      }
   }

   /** The confirmation's cancel: back to asking for the current PIN. */
   public void cancelClear() {
      PinSettingsState state = stateFlow.getValue();
      if (state.step == PinStep.CLEAR_CONFIRM) {
         stateFlow.setValue(state.atStep(PinStep.INPUT_OLD));
      }
   }

   /** The confirmation's OK: clears the PIN, then the step is DONE (PinSettingsUpdate). */
   public void confirmClear() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new PinSettingsUpdate(this, 1));
   }
}

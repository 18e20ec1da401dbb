package com.dranotix.player.ui.lock;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.PinSettingsUpdate;
import unnamed.PinInputStage;
import unnamed.CoroutineLauncher;
import unnamed.PinSettingsState;
import unnamed.MutableStateFlow2;
import unnamed.PinManager;
import unnamed.ViewModelBase;
import unnamed.VipUiHelpersKt;
import unnamed.FlowHelpers;
import unnamed.UiStateFlow;

@HiltViewModel
public final class PinSettingsViewModel extends ViewModelBase {
   public final PinManager repository;
   public final MutableStateFlow2 stateFlow;
   public final UiStateFlow uiState;

   public PinSettingsViewModel(PinManager repository) {
      super();
      this.repository = repository;
      // Every screen starts in the SETUP stage; the update launched below runs after this, so the
      // first state seen is always SETUP.
      this.stateFlow = VipUiHelpersKt.wrapNullAsPlaceholder(new PinSettingsState(PinInputStage.SETUP, null, null, false, null));
      this.uiState = new UiStateFlow(this.stateFlow);
      CoroutineLauncher.launch(FlowHelpers.viewModelScope(this), null, null, new PinSettingsUpdate(this, null, 0), 3);
   }
}

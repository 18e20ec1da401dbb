package com.dranotix.player.ui.lock;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.UiState;
import unnamed.LockViewModelCompanion;
import unnamed.MutableStateFlow2;
import unnamed.PinManager;
import unnamed.ViewModelBase;
import unnamed.VipUiHelpersKt;
import unnamed.UiStateFlow;

@HiltViewModel
public final class LockViewModel extends ViewModelBase {
   private static final LockViewModelCompanion Companion = new LockViewModelCompanion();
   public final PinManager repository;
   public final MutableStateFlow2 stateFlow;
   public final UiStateFlow uiState;

   public LockViewModel(PinManager repository) {
      super();
      this.repository = repository;
      // The state is fixed at construction with false, null, 5 and 0L; unlike
      // PinSettingsViewModel, nothing is launched here to change it.
      this.stateFlow = VipUiHelpersKt.wrapNullAsPlaceholder(new UiState(false, null, 5, 0L));
      this.uiState = new UiStateFlow(this.stateFlow);
   }
}

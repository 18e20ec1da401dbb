package com.dranotix.player.ui.icon;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.MutableStateFlow2;
import unnamed.IconStateRepository;
import unnamed.ViewModelBase;
import unnamed.VipUiHelpersKt;
import unnamed.UiStateFlow;

@HiltViewModel
public final class IconSwitcherViewModel extends ViewModelBase {
   public final IconStateRepository repository;
   public final MutableStateFlow2 stateFlow;
   public final UiStateFlow uiState;

   public IconSwitcherViewModel(IconStateRepository repository) {
      super();
      this.repository = repository;
      // The initial state is read once, synchronously, at construction; nothing in this class
      // updates the flow afterwards.
      this.stateFlow = VipUiHelpersKt.wrapNullAsPlaceholder(this.repository.initialState());
      this.uiState = new UiStateFlow(this.stateFlow);
   }
}

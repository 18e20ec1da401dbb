package com.dranotix.player.ui.home;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.HomeStateRepositoryImpl;
import unnamed.ViewModelBase;
import unnamed.UiStateFlow;
import unnamed.HomeStateRepository;

@HiltViewModel
public final class HomeViewModel extends ViewModelBase {
   public final UiStateFlow uiState;

   public HomeViewModel(HomeStateRepository repository) {
      super();
      // Shares the repository's own state flow instead of copying it; any other
      // HomeStateRepository implementation fails here with ClassCastException.
      this.uiState = ((HomeStateRepositoryImpl)repository).state;
   }
}

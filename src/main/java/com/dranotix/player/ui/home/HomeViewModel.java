/*
 * Exposes the home screen's boolean state by handing out the repository's own StateFlow, so
 * readers see the repository's current value.
 */
package com.dranotix.player.ui.home;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import unnamed.HomeStateRepositoryImpl;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.HomeStateRepository;

@HiltViewModel
public final class HomeViewModel extends ViewModel {
   public final StateFlow<Boolean> uiState;

   @Inject
   public HomeViewModel(HomeStateRepository repository) {
      super();
      // The cast ties this view model to HomeStateRepositoryImpl; if any other HomeStateRepository
      // is injected, construction throws ClassCastException.
      this.uiState = ((HomeStateRepositoryImpl)repository).state;
   }
}

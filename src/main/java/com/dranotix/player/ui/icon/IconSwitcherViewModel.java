/*
 * Holds the icon switcher's selected alias, seeded from the repository and exposed read-only as
 * uiState.
 */
package com.dranotix.player.ui.icon;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.FlowKt;
import unnamed.IconAlias;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.IconStateRepository;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel
public final class IconSwitcherViewModel extends ViewModel {
   public final IconStateRepository repository;
   public final MutableStateFlow<IconAlias> stateFlow;
   public final StateFlow<IconAlias> uiState;

   @Inject
   public IconSwitcherViewModel(IconStateRepository repository) {
      super();
      this.repository = repository;
      // initialState() is read once, at construction. A later change in the repository reaches
      // uiState only if something writes stateFlow.
      this.stateFlow = StateFlowKt.MutableStateFlow(this.repository.initialState());
      this.uiState = FlowKt.asStateFlow(this.stateFlow);
   }
}

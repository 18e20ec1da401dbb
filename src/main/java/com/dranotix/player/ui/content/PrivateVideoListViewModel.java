/*
 * Backs the private video list screen. It keeps one mutable state holder and exposes it read-only
 * as uiState. At construction it starts one coroutine in the view model's scope and hands it this
 * view model.
 */
package com.dranotix.player.ui.content;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PrivateVideoListCollector;
import unnamed.PrivateVideoListState;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.VideoListLoader;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;

@HiltViewModel
public final class PrivateVideoListViewModel extends ViewModel {
   public final VideoListLoader repository;
   public final MutableStateFlow<PrivateVideoListState> stateFlow;
   public final StateFlow<PrivateVideoListState> uiState;

   @Inject
   public PrivateVideoListViewModel(VideoListLoader repository) {
      super();
      this.repository = repository;
      // The initial value holds a null first field, a false flag and an empty list, so the screen
      // has a value to show before the coroutine below has run.
      this.stateFlow = StateFlowKt.MutableStateFlow(new PrivateVideoListState(null, false, CollectionsKt.emptyList()));
      this.uiState = FlowKt.asStateFlow(this.stateFlow);
      // The coroutine starts at once (CoroutineStart.DEFAULT) in viewModelScope, runs once per
      // view model instance, and is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivateVideoListCollector(this));
   }
}

package com.dranotix.player.ui.content;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.CoroutineLauncher;
import unnamed.MutableStateFlow2;
import unnamed.PrivateVideoListCollector;
import unnamed.PrivateVideoListState;
import unnamed.UiStateFlow;
import unnamed.VideoListLoader;
import unnamed.VipUiHelpersKt;
import unnamed.FlowHelpers;
import unnamed.ViewModelBase;
import unnamed.EmptyList;

@HiltViewModel
public final class PrivateVideoListViewModel extends ViewModelBase {
   public final VideoListLoader repository;
   public final MutableStateFlow2 stateFlow;
   public final UiStateFlow uiState;

   public PrivateVideoListViewModel(VideoListLoader repository) {
      super();
      this.repository = repository;
      // Seeds the flow with null, false and an empty list so the UI has a value before the
      // collector below emits anything.
      this.stateFlow = VipUiHelpersKt.wrapNullAsPlaceholder(new PrivateVideoListState(null, false, EmptyList.INSTANCE));
      this.uiState = new UiStateFlow(this.stateFlow);
      // The collector runs in the view model's scope, so it lives exactly as long as this view
      // model.
      CoroutineLauncher.launch(FlowHelpers.viewModelScope(this), null, null, new PrivateVideoListCollector(this, null), 3);
   }
}

package com.dranotix.player.ui.splash;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.FlowHelpers;
import unnamed.MutableStateFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.SplashCompanion;
import unnamed.SplashInit;
import unnamed.SplashRepository;
import unnamed.SplashState;
import unnamed.VipUiHelpersKt;

@HiltViewModel
public final class SplashViewModel extends BaseViewModel {
    public static final SplashCompanion Companion = new SplashCompanion();
    public final SplashRepository repository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;

    public SplashViewModel(SplashRepository repository) {
        super();
        this.repository = repository;
        // Observers first see INITIAL, through the read-only state.
        mutableState = FlowHelpers.mutableStateFlow(SplashState.INITIAL);
        this.state = new ReadOnlyStateFlow(mutableState);
        // The splash work starts at construction, before any UI collects state.
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new SplashInit(this, null, 5), 3);
    }
}

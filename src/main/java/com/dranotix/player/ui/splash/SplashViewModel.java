/*
 * Hilt view model for the splash screen whose state starts at SplashState.INITIAL and is exposed
 * read-only. A SplashInit coroutine, given this model, is launched in the view model's scope at
 * construction.
 */
package com.dranotix.player.ui.splash;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.SplashCompanion;
import unnamed.SplashInit;
import unnamed.SplashRepository;
import unnamed.SplashState;
import androidx.lifecycle.ViewModelKt;

@HiltViewModel
public final class SplashViewModel extends ViewModel {
    public static final SplashCompanion Companion = new SplashCompanion();
    public final SplashRepository repository;
    public final MutableStateFlow mutableState;
    public final StateFlow<SplashState> state;

    @Inject
    public SplashViewModel(SplashRepository repository) {
        super();
        this.repository = repository;
        mutableState = StateFlowKt.MutableStateFlow(SplashState.INITIAL);
        this.state = FlowKt.asStateFlow(mutableState);
        // viewModelScope cancels this coroutine when the model is cleared, so the init work does
        // not outlive the screen.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInit(this));
    }
}

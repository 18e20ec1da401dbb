/*
 * Hilt view model for the profile screen that keeps a name state starting empty and exposes it
 * read-only. It also republishes the VIP status and avatar flows of the injected use cases. A
 * coroutine launched at construction in the view model's scope does the remaining setup, and it is
 * cancelled when the model is cleared.
 */
package com.dranotix.player.ui.profile;

import android.content.Context;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.MemberCardState;
import unnamed.NameState;
import unnamed.ProfileRepository;
import unnamed.ProfileStateHolder;
import unnamed.ProfileUseCases;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ViewModelContinuation;
import androidx.lifecycle.ViewModelKt;

@HiltViewModel
public final class ProfileViewModel extends ViewModel {
    public final Context context;
    public final ProfileRepository repository;
    public final MutableStateFlow<NameState> mutableState;
    public final StateFlow<NameState> state;
    public final StateFlow<Boolean> vipStatus;
    public final StateFlow<MemberCardState> avatar;

    @Inject
    public ProfileViewModel(@ApplicationContext Context context, ProfileRepository repository, ProfileUseCases useCases) {
        super();
        this.context = context;
        this.repository = repository;
        this.mutableState = StateFlowKt.MutableStateFlow(new NameState(""));
        state = FlowKt.asStateFlow(this.mutableState);
        // The cast requires the injected ProfileUseCases to be a ProfileStateHolder; any other
        // implementation makes construction fail with ClassCastException.
        ProfileStateHolder holder = (ProfileStateHolder) useCases;
        vipStatus = holder.vipStatus;
        avatar = holder.avatar;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelContinuation(this, 2));
    }
}

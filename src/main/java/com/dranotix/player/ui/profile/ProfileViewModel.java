package com.dranotix.player.ui.profile;

import android.content.Context;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.FlowHelpers;
import unnamed.MutableStateFlow;
import unnamed.NameState;
import unnamed.ProfileRepository;
import unnamed.ProfileStateHolder;
import unnamed.ProfileUseCases;
import unnamed.ReadOnlyStateFlow;
import unnamed.ViewModelContinuation;
import unnamed.VipUiHelpersKt;

@HiltViewModel
public final class ProfileViewModel extends BaseViewModel {
    public final Context context;
    public final ProfileRepository repository;
    public final MutableStateFlow mutableState;
    public final ReadOnlyStateFlow state;
    public final ReadOnlyStateFlow vipStatus;
    public final ReadOnlyStateFlow avatar;

    public ProfileViewModel(Context context, ProfileRepository repository, ProfileUseCases useCases) {
        super();
        this.context = context;
        this.repository = repository;
        // The name starts empty. Observers read it through state, which is read-only.
        this.mutableState = FlowHelpers.mutableStateFlow(new NameState(""));
        state = new ReadOnlyStateFlow(this.mutableState);
        // useCases must be a ProfileStateHolder, otherwise construction throws ClassCastException.
        ProfileStateHolder holder = (ProfileStateHolder) useCases;
        vipStatus = holder.vipStatus;
        avatar = holder.avatar;
        // Starts at construction, tied to the view model's scope.
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new ViewModelContinuation(this, null, 2), 3);
    }
}

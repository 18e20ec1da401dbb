package com.dranotix.player.ui.vault.audio;

import com.dranotix.player.ui.navigation.AudioPlayer;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.AudioPlayerFactory;
import unnamed.AudioPlayerUiState;
import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.EmptyList;
import unnamed.FlowHelpers;
import unnamed.FolderMediaStore;
import unnamed.Initializer;
import unnamed.MutableStateFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.VipUiHelpersKt;

@HiltViewModel(assistedFactory = AudioPlayerFactory.class)
public final class AudioPlayerViewModel extends BaseViewModel {
    public final AudioPlayer key;
    public final FolderMediaStore repository;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;

    public AudioPlayerViewModel(AudioPlayer key, FolderMediaStore repository) {
        super();
        this.key = key;
        this.repository = repository;
        // Starts with no items, at index 0, with the flag false.
        this.state = FlowHelpers.mutableStateFlow(new AudioPlayerUiState(EmptyList.INSTANCE, 0, false));
        stateFlow = new ReadOnlyStateFlow(this.state);
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new Initializer(this, null, 1), 3);
    }

    // advances to the next item, wrapping around at the end
    public final void playNext() {
        MutableStateFlow flow;
        Object expected;
        AudioPlayerUiState updated;
        do {
            flow = this.state;
            Object value;
            expected = value = flow.getValue();
            updated = (AudioPlayerUiState) value;
            // An empty list leaves the state unchanged and avoids modulo by zero. With 3 items,
            // index 2 gives (2+1)%3 = 0.
            if (!updated.items.isEmpty()) {
                updated = AudioPlayerUiState.withIndex(updated, (updated.currentIndex + 1) % updated.items.size());
            }
        } while (!flow.compareAndSet(expected, updated));
    }
}

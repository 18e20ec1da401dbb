/*
 * Hilt view model, built through an assisted factory from an AudioPlayer key, that holds a player
 * state of items, current index and a flag, starting with no items at index 0 and the flag false.
 * A coroutine launched at construction in the view model's scope does further setup, and playNext
 * moves the index forward with a compare-and-set loop.
 */
package com.dranotix.player.ui.vault.audio;

import com.dranotix.player.ui.navigation.AudioPlayer;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.AudioPlayerFactory;
import unnamed.AudioPlayerUiState;
import unnamed.FolderMediaStore;
import unnamed.Initializer;

@HiltViewModel(assistedFactory = AudioPlayerFactory.class)
public final class AudioPlayerViewModel extends ViewModel {
    public final AudioPlayer key;
    public final FolderMediaStore repository;
    public final MutableStateFlow<AudioPlayerUiState> state;
    public final StateFlow<AudioPlayerUiState> stateFlow;

    @AssistedInject
    public AudioPlayerViewModel(@Assisted AudioPlayer key, FolderMediaStore repository) {
        super();
        this.key = key;
        this.repository = repository;
        this.state = StateFlowKt.MutableStateFlow(new AudioPlayerUiState(EmptyList.INSTANCE, 0, false));
        stateFlow = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Initializer(this, 1));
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
            // An empty list leaves the state as it is, which also keeps the modulo from dividing
            // by zero; with 3 items, index 2 becomes (2 + 1) % 3 = 0.
            if (!updated.items.isEmpty()) {
                updated = AudioPlayerUiState.withIndex(updated, (updated.currentIndex + 1) % updated.items.size());
            }
        } while (!flow.compareAndSet(expected, updated));
    }
}

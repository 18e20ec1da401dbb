/*
 * Hilt view model, built through an assisted factory from a FilePreview key, with two read-only
 * states: a preview state that starts null and a selection state that starts at
 * SelectionState.INITIAL. A TaskCoroutine launched at construction in the view model's scope does
 * further setup, and loadPreview launches a BackgroundTaskLambda with the requested item.
 */
package com.dranotix.player.ui.vault.file;

import com.dranotix.player.ui.navigation.FilePreview;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BackgroundTaskLambda;
import unnamed.FileOpenRequest;
import unnamed.FilePreviewCompanion;
import unnamed.FilePreviewFactory;
import unnamed.FolderMediaStore;
import unnamed.PreviewState;
import unnamed.SelectionState;
import unnamed.TaskCoroutine;

@HiltViewModel(assistedFactory = FilePreviewFactory.class)
public final class FilePreviewViewModel extends ViewModel {
    public static final FilePreviewCompanion Companion = new FilePreviewCompanion();
    public final FilePreview key;
    public final FolderMediaStore repository;
    public final MutableStateFlow<PreviewState> previewState;
    public final StateFlow<PreviewState> previewFlow;
    public final MutableStateFlow<SelectionState> selectionState;
    public final StateFlow<SelectionState> selectionFlow;

    @AssistedInject
    public FilePreviewViewModel(@Assisted FilePreview key, FolderMediaStore repository) {
        super();
        this.key = key;
        this.repository = repository;
        // null stands for no preview yet; readers of previewFlow have to handle it.
        this.previewState = StateFlowKt.MutableStateFlow(null);
        previewFlow = FlowKt.asStateFlow(this.previewState);
        selectionState = StateFlowKt.MutableStateFlow(SelectionState.INITIAL);
        selectionFlow = FlowKt.asStateFlow(selectionState);
        // The setup coroutine belongs to viewModelScope and is cancelled when the model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, 16));
    }

    /**
     * Reads the item's text for the preview, once: nothing happens while it is loading or after it
     * loaded or failed.
     */
    public final void loadPreview(FileOpenRequest item) {
        // UNDISPATCHED runs the coroutine at once on the calling thread up to its first
        // suspension, instead of first going through the dispatcher; later resumptions use the
        // scope's context.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new BackgroundTaskLambda(this, item, null, 2));
    }
}

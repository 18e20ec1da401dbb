package com.dranotix.player.ui.vault.file;

import com.dranotix.player.ui.navigation.FilePreview;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.BaseViewModel;
import unnamed.CoroutineLauncher;
import unnamed.FilePreviewCompanion;
import unnamed.FilePreviewFactory;
import unnamed.FlowHelpers;
import unnamed.FolderMediaStore;
import unnamed.MutableStateFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.SelectionState;
import unnamed.TaskCoroutine;
import unnamed.VipUiHelpersKt;

@HiltViewModel(assistedFactory = FilePreviewFactory.class)
public final class FilePreviewViewModel extends BaseViewModel {
    public static final FilePreviewCompanion Companion = new FilePreviewCompanion();
    public final FilePreview key;
    public final FolderMediaStore repository;
    public final MutableStateFlow previewState;
    public final ReadOnlyStateFlow previewFlow;
    public final MutableStateFlow selectionState;
    public final ReadOnlyStateFlow selectionFlow;

    public FilePreviewViewModel(FilePreview key, FolderMediaStore repository) {
        super();
        this.key = key;
        this.repository = repository;
        // The preview is null until the launched task provides one, so observers must handle null.
        this.previewState = FlowHelpers.mutableStateFlow(null);
        previewFlow = new ReadOnlyStateFlow(this.previewState);
        // Selection is held apart from the preview and starts at INITIAL.
        selectionState = FlowHelpers.mutableStateFlow(SelectionState.INITIAL);
        selectionFlow = new ReadOnlyStateFlow(selectionState);
        // The task starts at construction, tied to the view model's scope, so it may still be
        // running when the UI first reads.
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new TaskCoroutine(this, null, 16), 3);
    }
}

/*
 * Hilt view model, built through an assisted factory from a VaultFolderList key, that lists the
 * folders of one file kind. The repository's folder flow for that kind is shared as a state flow
 * that starts empty, and a coroutine launched at construction does further setup. createFolder and
 * deleteFolders each start a coroutine in the view model's scope that works with this model.
 */
package com.dranotix.player.ui.vault;

import com.dranotix.player.ui.navigation.VaultFolderList;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.DeleteSelectedFolders;
import unnamed.DownloadState;
import unnamed.FileKind;
import unnamed.FolderMediaStore;
import unnamed.Initializer;
import unnamed.VaultFolderListCompanion;
import unnamed.VaultFolderListFactory;

@HiltViewModel(assistedFactory = VaultFolderListFactory.class)
public final class VaultFolderListViewModel extends ViewModel {
    private static final VaultFolderListCompanion Companion = new VaultFolderListCompanion();
    public final FolderMediaStore repository;
    public final FileKind folderType;
    public final StateFlow<List<DownloadState>> foldersFlow;

    @AssistedInject
    public VaultFolderListViewModel(@Assisted VaultFolderList key, FolderMediaStore repository) {
        super();
        this.repository = repository;
        // The key's type is mapped to FileKind by enum constant name; valueOf throws
        // IllegalArgumentException when FileKind has no constant of that name.
        this.folderType = FileKind.valueOf(key.getType().name());
        Flow<List<DownloadState>> folders = repository.observeFolders(this.folderType);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Upstream collection stops STOP_TIMEOUT_MILLIS after the last subscriber leaves, so a
        // short gap in subscribers does not restart it; Long.MAX_VALUE means the last value is
        // never reset to the initial one.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(VaultFolderListCompanion.STOP_TIMEOUT_MILLIS, Long.MAX_VALUE);
        // Subscribers see an empty list until the repository's first emission.
        EmptyList initial = EmptyList.INSTANCE;
        // shares the folder flow into a state flow while subscribers are present
        this.foldersFlow = FlowKt.stateIn(folders, scope, started, initial);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Initializer(this, 20));
    }

    /** Adds a folder of this list's type; a blank name adds nothing. */
    public final void createFolder(String name) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Initializer(this, name, 22));
    }

    /** Deletes the selected folders with their files (what the delete button does with the screen's selection). */
    public final void deleteFolders(Set<Long> ids) {
        // An empty set launches nothing.
        if (!ids.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteSelectedFolders(ids, this, 0));
        }
    }
}

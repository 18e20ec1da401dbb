package com.dranotix.player.ui.vault;

import com.dranotix.player.ui.navigation.VaultFolderList;

import dagger.hilt.android.lifecycle.HiltViewModel;

import unnamed.BaseViewModel;
import unnamed.Command;
import unnamed.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.CoroutineStart;
import unnamed.EmptyList;
import unnamed.FileKind;
import unnamed.Flow;
import unnamed.FlowHelpers;
import unnamed.FlowUtils;
import unnamed.FolderFlow;
import unnamed.FolderMediaStore;
import unnamed.Initializer;
import unnamed.MutableStateFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.SharingSetup;
import unnamed.SharingStarted;
import unnamed.VaultFolderListCompanion;
import unnamed.VaultFolderListFactory;
import unnamed.VipUiHelpersKt;
import unnamed.WhileSubscribed;

@HiltViewModel(assistedFactory = VaultFolderListFactory.class)
public final class VaultFolderListViewModel extends BaseViewModel {
    private static final VaultFolderListCompanion Companion = new VaultFolderListCompanion();
    public final FolderMediaStore repository;
    public final FileKind folderType;
    public final ReadOnlyStateFlow foldersFlow;

    public VaultFolderListViewModel(VaultFolderList key, FolderMediaStore repository) {
        super();
        this.repository = repository;
        // This maps by enum name, so every constant of the key's type needs a same-named FileKind,
        // or valueOf throws IllegalArgumentException.
        this.folderType = FileKind.valueOf(key.getType().name());
        FolderFlow folders = repository.observeFolders(this.folderType);
        CoroutineScope scope = VipUiHelpersKt.getViewModelScope(this);
        // Upstream collection stays alive 5000 ms after the last subscriber leaves, so brief gaps
        // don't restart it. With Long.MAX_VALUE the last value is never reset.
        WhileSubscribed started = new WhileSubscribed(5000L, Long.MAX_VALUE);
        SharingSetup sharing = FlowUtils.configureSharing(folders, 1);
        // Until the first folder list arrives, observers see an empty list.
        EmptyList initial = EmptyList.INSTANCE;
        MutableStateFlow state = FlowHelpers.mutableStateFlow(initial);
        CoroutineContext context = (CoroutineContext) sharing.context;
        Flow upstream = (Flow) sharing.upstream;
        // shares the folder flow into a state flow while subscribers are present
        CoroutineLauncher.launchWith(scope, context, started.equals(SharingStarted.EAGERLY) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, new Command(started, upstream, state, initial, null));
        this.foldersFlow = new ReadOnlyStateFlow(state);
        // This is independent of the sharing above and also starts at construction.
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new Initializer(this, null, 20), 3);
    }
}

/*
 * Hilt view model, built through an assisted factory from a VaultItemList key, that holds the UI
 * state of one folder's items in a mutable state flow exposed read-only. Selection changes are
 * applied in place with compare-and-set loops, while imports, renames, moves, deletes and
 * refreshes are handed to VaultItemTask coroutines in the view model's scope. importUri gathers
 * the picked content's metadata with fallbacks before running the repository import on the IO
 * dispatcher. Move and delete take a snapshot of the selection before clearing it.
 */
package com.dranotix.player.ui.vault;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dranotix.player.ui.navigation.VaultItemList;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.io.Closeable;
import java.io.IOException;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import dagger.hilt.android.qualifiers.ApplicationContext;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.FolderMediaStore;
import unnamed.ImportFileRoutine;
import unnamed.Initializer;
import unnamed.ResetTransform;
import unnamed.VaultItemListFactory;
import unnamed.VaultItemTask;
import unnamed.VaultItemUiState;
import unnamed.ViewModelContinuation;

@HiltViewModel(assistedFactory = VaultItemListFactory.class)
public final class VaultItemListViewModel extends ViewModel {
    public final VaultItemList key;
    public final Context context;
    public final FolderMediaStore repository;
    public final MutableStateFlow<VaultItemUiState> state;
    public final StateFlow<VaultItemUiState> stateFlow;

    @AssistedInject
    public VaultItemListViewModel(@Assisted VaultItemList key, @ApplicationContext Context context, FolderMediaStore repository) {
        super();
        this.key = key;
        this.context = context;
        this.repository = repository;
        EmptySet noSelection = EmptySet.INSTANCE;
        ResetTransform transform = ResetTransform.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with empty lists, an empty selection, the selection flag off and ResetTransform.
        state = StateFlowKt.MutableStateFlow(new VaultItemUiState(null, emptyList, false, noSelection, emptyList, transform));
        stateFlow = FlowKt.asStateFlow(state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelContinuation(this, 14));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Initializer(this, 21));
    }

    // reads name, size and type of the picked content and imports it into the current folder
    public static final Object importUri(VaultItemListViewModel model, Uri uri, Continuation continuation) throws IOException {
        ContentResolver contentResolver = model.context.getContentResolver();
        // A provider may return null from query; then name and size keep their defaults and the
        // fallbacks below apply.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        String displayName = null;
        long size = 0L;
        if (cursor != null) {
            Closeable closeable = (Closeable) cursor;
            try {
                Cursor rowCursor = (Cursor) closeable;
                if (rowCursor.moveToFirst()) {
                    int nameIndex = rowCursor.getColumnIndex("_display_name");
                    // getColumnIndex returns -1 for a missing column, and a null cell is skipped
                    // too, so size stays 0 when the provider does not report it.
                    if (nameIndex >= 0 && !rowCursor.isNull(nameIndex)) {
                        displayName = rowCursor.getString(nameIndex);
                    }
                    int sizeIndex = rowCursor.getColumnIndex("_size");
                    if (sizeIndex >= 0 && !rowCursor.isNull(sizeIndex)) {
                        size = rowCursor.getLong(sizeIndex);
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(closeable, e);
                }
            }
            closeable.close();
        }
        String type = contentResolver.getType(uri);
        // An unknown type falls back to the generic binary MIME type.
        String mimeType = type == null ? "application/octet-stream" : type;
        // Name fallback order: the provider's display name, then the Uri's last path segment, then
        // the literal "unnamed"; for a Uri whose path ends in /a/b.mp3 and no display name, b.mp3
        // is used.
        if (displayName == null) {
            displayName = uri.getLastPathSegment();
            if (displayName == null) {
                displayName = "unnamed";
            }
        }
        FolderMediaStore repository = model.repository;
        long folderId = model.key.getFolderId();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The import runs on the IO dispatcher; if it suspends, the COROUTINE_SUSPENDED marker is
        // returned so the caller's continuation resumes later, otherwise Unit is returned.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new ImportFileRoutine(repository, uri, folderId, displayName, mimeType, size), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void clearSelection() {
        MutableStateFlow flow;
        Object value;
        do {
            // Compare-and-set loop: reads the current state, builds a copy with the selection flag
            // off and an empty set, and retries if another update landed in between, so no
            // concurrent change is overwritten.
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, false, EmptySet.INSTANCE, null, null, 51)));
    }

    public final void selectItem(long id) {
        MutableStateFlow flow;
        Object value;
        do {
            // Replaces any previous selection with just this id and turns the selection flag on.
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, true, SetsKt.setOf(id), null, null, 51)));
    }

    /** Adds the item to the selection or takes it out; selection mode ends with the last one. */
    public final void toggleSelection(long id) {
        MutableStateFlow flow;
        Object value;
        VaultItemUiState updated;
        do {
            flow = this.state;
            value = flow.getValue();
            VaultItemUiState current = (VaultItemUiState) value;
            // A new LinkedHashSet is built on each attempt so the set held by the published state
            // is not modified and insertion order is kept.
            Set<Long> selected = new LinkedHashSet<>(current.selectedIds);
            // remove returns false when the id was absent, so it is added instead; with {5}
            // selected, toggling 5 gives an empty set and the flag off, toggling 7 gives {5, 7}.
            if (!selected.remove(id)) {
                selected.add(id);
            }
            updated = VaultItemUiState.copy(current, null, null, !selected.isEmpty(), selected, null, null, 51);
        } while (!flow.compareAndSet(value, updated));
    }

    /** Imports the picked files (content or file Uris) into this folder, one after the other, with progress. */
    public final void importUris(List<Uri> uris) {
        // An empty list launches no task.
        if (!uris.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemTask(this, 0, uris, 0L));
        }
    }

    /** Closes the import's progress, failure or success dialog. */
    public final void dismissOperation() {
        MutableStateFlow flow;
        Object value;
        do {
            // Same retry loop as clearSelection; it sets the flag off and puts back
            // ResetTransform, the value the state started with.
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, false, null, null, ResetTransform.INSTANCE, 31)));
    }

    /** Gives the item a new name (trimmed). */
    public final void rename(long id, String name) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemTask(this, 1, name, id));
    }

    /** Moves the selected items to another folder and ends the selection. */
    public final void moveSelectedTo(long folderId) {
        // The ids are copied before clearSelection empties the selection; reversing these steps
        // would hand the task an empty list.
        List<Long> ids = CollectionsKt.toList(state.getValue().selectedIds);
        clearSelection();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemTask(this, 2, ids, folderId));
    }

    /** Deletes the selected items with their files and ends the selection. */
    public final void deleteSelected() {
        List<Long> ids = CollectionsKt.toList(state.getValue().selectedIds);
        // With nothing selected the task is still launched, with an empty list.
        clearSelection();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemTask(this, 3, ids, 0L));
    }

    /** Reads the folder's items again (after a move; also rebuilds the video thumbnails once the folder is known). */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemTask(this, 4, null, 0L));
    }
}

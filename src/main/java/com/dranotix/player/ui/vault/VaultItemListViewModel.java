package com.dranotix.player.ui.vault;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dranotix.player.ui.navigation.VaultItemList;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.io.Closeable;
import java.io.IOException;

import unnamed.BaseViewModel;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineSingletons;
import unnamed.DispatcherProvider;
import unnamed.EmptyList;
import unnamed.EmptySet;
import unnamed.FlowHelpers;
import unnamed.FolderMediaStore;
import unnamed.ImportContinuation;
import unnamed.ImportFileRoutine;
import unnamed.Initializer;
import unnamed.IoDispatcher;
import unnamed.MutableStateFlow;
import unnamed.ReadOnlyStateFlow;
import unnamed.ResetTransform;
import unnamed.SetHelpers;
import unnamed.StreamUtils;
import unnamed.Unit;
import unnamed.VaultItemListFactory;
import unnamed.VaultItemUiState;
import unnamed.ViewModelContinuation;
import unnamed.VipUiHelpersKt;

@HiltViewModel(assistedFactory = VaultItemListFactory.class)
public final class VaultItemListViewModel extends BaseViewModel {
    public final VaultItemList key;
    public final Context context;
    public final FolderMediaStore repository;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow stateFlow;

    public VaultItemListViewModel(VaultItemList key, Context context, FolderMediaStore repository) {
        super();
        this.key = key;
        this.context = context;
        this.repository = repository;
        EmptySet noSelection = EmptySet.INSTANCE;
        ResetTransform transform = ResetTransform.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial state has empty lists, the flag set to false, an empty selection and the reset
        // transform.
        state = FlowHelpers.mutableStateFlow(new VaultItemUiState(null, emptyList, false, noSelection, emptyList, transform));
        stateFlow = new ReadOnlyStateFlow(state);
        // These two coroutines run independently, and neither waits for the other.
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new ViewModelContinuation(this, null, 14), 3);
        CoroutineLauncher.launch(VipUiHelpersKt.getViewModelScope(this), null, null, new Initializer(this, null, 21), 3);
    }

    // reads name, size and type of the picked content and imports it into the current folder
    public static final Object importUri(VaultItemListViewModel model, Uri uri, ImportContinuation continuation) throws IOException {
        ContentResolver contentResolver = model.context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        String displayName = null;
        // Stays 0 when the provider reports no size.
        long size = 0L;
        // query may return null. Name and size then keep their defaults.
        if (cursor != null) {
            Closeable closeable = (Closeable) cursor;
            try {
                Cursor rowCursor = (Cursor) closeable;
                // Only the first row is read, and an empty cursor leaves the defaults.
                if (rowCursor.moveToFirst()) {
                    // A missing column gives -1 and a null cell is skipped, so both checks precede
                    // each read.
                    int nameIndex = rowCursor.getColumnIndex("_display_name");
                    if (nameIndex >= 0 && !rowCursor.isNull(nameIndex)) {
                        displayName = rowCursor.getString(nameIndex);
                    }
                    int sizeIndex = rowCursor.getColumnIndex("_size");
                    if (sizeIndex >= 0 && !rowCursor.isNull(sizeIndex)) {
                        size = rowCursor.getLong(sizeIndex);
                    }
                }
            } catch (Throwable e) {
                // On failure the cursor is closed with the original exception and that exception
                // is rethrown.
                try {
                    throw e;
                } finally {
                    StreamUtils.closeFinally(closeable, e);
                }
            }
            // Success path. The cursor is closed exactly once.
            closeable.close();
        }
        String type = contentResolver.getType(uri);
        // An unknown type falls back to generic binary.
        String mimeType = type == null ? "application/octet-stream" : type;
        // Name fallback order is display name, then the last path segment, then "unnamed".
        if (displayName == null) {
            displayName = uri.getLastPathSegment();
            if (displayName == null) {
                displayName = "unnamed";
            }
        }
        FolderMediaStore repository = model.repository;
        long folderId = model.key.getFolderId();
        CoroutineDispatcher dispatcher = DispatcherProvider.DEFAULT;
        Object result = CoroutineLauncher.withContext(IoDispatcher.INSTANCE, new ImportFileRoutine(repository, uri, folderId, displayName, mimeType, size, null), continuation);
        // If the import suspends, the marker is passed up so the caller resumes later. Otherwise
        // Unit means done.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void clearSelection() {
        MutableStateFlow flow;
        Object value;
        do {
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, false, EmptySet.INSTANCE, null, null, 51)));
    }

    /**
     * Selection becomes exactly this one id and the flag is set to true, replacing any earlier
     * selection.
     */
    public final void selectItem(long id) {
        MutableStateFlow flow;
        Object value;
        do {
            flow = this.state;
        } while (!flow.compareAndSet(value = flow.getValue(), VaultItemUiState.copy((VaultItemUiState) value, null, null, true, SetHelpers.setOf(id), null, null, 51)));
    }
}

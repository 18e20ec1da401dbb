/*
 * Writes emitted lists into the view model's state flow, with the variant choosing how. Variant 0
 * stores the emitted list in a copy of the current state. Any other variant treats the emission as
 * file open requests. It wraps each request in a UI model, which gets a thumbnail path when the
 * current folder's type is VIDEO, and it trims the selection to ids that are still present. Both
 * paths repeat a compareAndSet loop until the new state is stored, then return Unit.
 */
package unnamed;

import com.dranotix.player.ui.vault.VaultItemListViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A single collector class serves two flows, and the variant field decides which update emit
 * performs.
 */
public final class VaultSelectionCollector implements FlowCollector {

    /**
     * 0 selects the plain list update, and every other value selects the request-to-item mapping.
     */
    public final int variant;

    public final VaultItemListViewModel viewModel;

    public VaultSelectionCollector(VaultItemListViewModel vaultViewModel, int variant) {
        this.variant = variant;
        this.viewModel = vaultViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        VaultItemListViewModel vaultViewModel2 = this.viewModel;
        switch (variant) {
            case 0:
                List list = (List) obj;
                // If another writer changes the state between getValue and compareAndSet, the swap
                // fails and the copy is rebuilt from the newer value, so neither update is lost.
                while (true) {
                    MutableStateFlow mutableStateFlow = vaultViewModel2.state;
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, VaultItemUiState.copy((VaultItemUiState) value, null, null, false, null, list, null, 47))) {
                        return unit;
                    }
                }
            default:
                List<FileOpenRequest> requests = (List) obj;
                while (true) {
                    MutableStateFlow mutableStateFlow2 = vaultViewModel2.state;
                    Object value2 = mutableStateFlow2.getValue();
                    VaultItemUiState currentState = (VaultItemUiState) value2;
                    DownloadState downloadState = currentState.currentFolder;
                    // A null currentFolder counts as not video, so no thumbnail paths are
                    // computed.
                    FileKind fileKind = downloadState != null ? downloadState.type : null;
                    FileKind fileKind2 = FileKind.VIDEO;
                    boolean isVideo = fileKind == fileKind2;
                    // The list is presized to the request count, with 10 used only when requests
                    // is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
                    for (FileOpenRequest fileOpenRequest : requests) {
                        String absolutePath;
                        if (isVideo) {
                            // Look up by the file name without its extension
                            String name = new File(fileOpenRequest.storedPath).getName();
                            // lastIndexOf strips only the final extension, so "clip.part.mp4"
                            // becomes "clip.part", and a name without a dot is used whole.
                            int dot = name.lastIndexOf(".");
                            if (dot != -1) {
                                name = name.substring(0, dot);
                            }
                            absolutePath = vaultViewModel2.repository.getVaultFiles().thumbnailFileFor(name).getAbsolutePath();
                        } else {
                            absolutePath = null;
                        }
                        VaultItemUiModel vaultItemUiModel = new VaultItemUiModel(fileOpenRequest, absolutePath);
                        arrayList.add(vaultItemUiModel);
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
                    for (FileOpenRequest fileOpenRequest2 : requests) {
                        long id = fileOpenRequest2.id;
                        arrayList2.add(new Long(id));
                    }
                    // The set of surviving ids makes each contains check below a hash lookup.
                    Set set = CollectionsKt.toSet(arrayList2);
                    // Keep only the selected ids that are still present
                    Iterable selected = (Iterable) currentState.selectedIds;
                    Iterable ids = set;
                    Collection collection = ids instanceof Collection ? (Collection) ids : CollectionsKt.toList(ids);
                    // A LinkedHashSet keeps the old selection order and drops duplicates; for
                    // example, selected {5, 9, 2} against ids {2, 5} leaves {5, 2}.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    for (Object item : selected) {
                        if (collection.contains(item)) {
                            linkedHashSet.add(item);
                        }
                    }
                    // Selection mode stays on only if it was already on and at least one selected
                    // id survived.
                    if (mutableStateFlow2.compareAndSet(value2, VaultItemUiState.copy(currentState, null, arrayList, currentState.selectionMode && !linkedHashSet.isEmpty(), linkedHashSet, null, null, 49))) {
                        return unit;
                    }
                }
        }
    }
}

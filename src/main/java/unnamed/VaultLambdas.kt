package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dranotix.player.R
import com.dranotix.player.data.remote.api.PayOption
import com.dranotix.player.ui.navigation.AppNavigator
import com.dranotix.player.ui.navigation.VaultItemList
import com.dranotix.player.ui.vault.VaultItemListViewModel
import java.util.ArrayList

// The small function classes the vault item list, the folder list and the pay sheet create (restart, click and
// content lambdas of the decompiled Java bodies), by the constructors those bodies call.

private fun restartFlags(changed: Int) = Composables.updateChangedFlags(changed or 1)

/** A dialog's text button; [kind] picks its label. */
class DialogButtonContent(private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runVaultComposable(composer, changed) {
        val label = when (kind) {
            6 -> R.string.vault_delete_original
            7 -> R.string.vault_keep_original
            8 -> R.string.vault_ok
            9 -> R.string.vault_close
            else -> R.string.vault_cancel
        }
        TextButton(onClick) { Text(stringResource(label)) }
    }
}

/** Restarts the failure dialog (kind 1, ContentSwitcher) or the success dialog (kind 0, ContentSwitcherAlt). */
class DialogRestart(
    private val onDismiss: () -> Unit, private val onConfirm: () -> Unit, private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 1) UiHelpersKt.ContentSwitcher(onDismiss, onConfirm, composer, restartFlags(changed))
        else UiHelpersKt.ContentSwitcherAlt(onDismiss, onConfirm, composer, restartFlags(changed))
    }
}

/** Kind 24: a video row's content (thumbnail, name, length and size); kind 11: restarts PaymentMethodIcon. */
class IndexedLambda private constructor(
    private val kind: Int, private val changed: Int, private val channel: PayType?, private val item: VaultItemUiModel?
) : (Composer, Int) -> Unit {
    constructor(kind: Int, item: VaultItemUiModel) : this(kind, 0, null, item)
    constructor(changed: Int, kind: Int, channel: PayType?) : this(kind, changed, channel, null)

    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 11) {
            UiHelpersKt.PaymentMethodIcon(channel, composer, restartFlags(changed))
            return
        }
        val model = item!!
        runVaultComposable(composer, flags) {
            Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                VaultImage(model.thumbnailPath, model.item.originalName, Modifier.size(72.dp, 48.dp).clip(RoundedCornerShape(6.dp)), ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(model.item.originalName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    val length = model.item.durationMs?.let { formatDuration(it) + "  " } ?: ""
                    Text(length + UiHelpersKt.formatFileSize(model.item.size), color = androidx.compose.ui.graphics.Color(0xFF8A909C))
                }
            }
        }
    }
}

/** Restarts ConfirmButton. */
class ToggleRestart(private val enabled: Boolean, private val onClick: () -> Unit, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = UiHelpersKt.ConfirmButton(enabled, onClick, composer, restartFlags(changed))
}

/** Restarts EmptyVaultHint. */
class ModifierRestart(private val modifier: Modifier, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = UiHelpersKt.EmptyVaultHint(modifier, composer, restartFlags(changed))
}

/** A list row's content: the kind's icon, the name, and the size. */
class VaultRowContent(private val kind: FileKind?, private val size: Long, private val item: FileOpenRequest) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runVaultComposable(composer, changed) {
        val icon = when (kind ?: kindOfMime(item.mime)) {
            FileKind.VIDEO -> R.drawable.vault_kind_video
            FileKind.PHOTO -> R.drawable.vault_kind_photo
            FileKind.AUDIO -> R.drawable.vault_kind_audio
            FileKind.FILE -> R.drawable.vault_kind_file
        }
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null, Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(item.originalName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(UiHelpersKt.formatFileSize(size), color = androidx.compose.ui.graphics.Color(0xFF8A909C))
            }
        }
    }
}

/** Restarts VaultItemRow. */
class VaultRowRestart(
    private val item: FileOpenRequest, private val kind: FileKind?, private val size: Long, private val selected: Boolean,
    private val onLongClick: () -> Unit, private val onClick: () -> Unit, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        UiHelpersKt.VaultItemRow(item, kind, size, selected, onLongClick, onClick, composer, restartFlags(changed))
}

/** The progress dialog's dismiss action: nothing (the dialog stays until the import ends). */
class IndexedAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/**
 * The progress dialog: kind 1 its title, kind 2 its text with the bar (created with total, current); the three-int
 * constructor restarts SelectionCountLabel(current, total).
 */
class ProgressContent private constructor(private val first: Int, private val second: Int, private val kind: Int, private val changed: Int) :
    (Composer, Int) -> Unit {
    constructor(first: Int, second: Int, kind: Int, marker: Byte) : this(first, second, kind, 0)
    constructor(current: Int, total: Int, changed: Int) : this(current, total, 0, changed)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> UiHelpersKt.SelectionCountLabel(first, second, composer, restartFlags(changed))
            1 -> runVaultComposable(composer, flags) { Text(stringResource(R.string.vault_import_progress_title)) }
            else -> runVaultComposable(composer, flags) {
                val total = first
                val current = second
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    LinearProgressIndicator(progress = { if (total > 0) current.toFloat() / total else 0f }, modifier = Modifier.fillMaxWidth())
                    Text(stringResource(R.string.vault_import_progress, current, total))
                }
            }
        }
    }
}

/** Restarts PayOptionItem. */
class PayOptionRestart(
    private val payOption: PayOption, private val selected: Boolean, private val onClick: () -> Unit, private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        UiHelpersKt.PayOptionItem(payOption, selected, onClick, composer, restartFlags(changed))
}

/** Restarts PayOptionList. */
class PayListRestart(
    private val payOptions: ArrayList<*>, private val title: String, private val bodyContent: String, private val onDismiss: () -> Unit,
    private val onPay: (Any?) -> Unit, private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        UiHelpersKt.PayOptionList(payOptions, title, bodyContent, onDismiss, onPay, composer, restartFlags(changed))
}

/** Restarts a grid tile (kind 2, VaultListItem) or a video row (kind 3, VaultCheckItem). */
class ItemRestart(
    private val item: Any, private val selected: Boolean, private val onLongClick: () -> Unit, private val onClick: () -> Unit,
    private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 2) UiHelpersKt.VaultListItem(item as FileOpenRequest, selected, onLongClick, onClick, composer, restartFlags(changed))
        else UiHelpersKt.VaultCheckItem(item as VaultItemUiModel, selected, onLongClick, onClick, composer, restartFlags(changed))
    }
}

/** The rename dialog's text field state, starting with the current name. */
class TextStateFactory(private val kind: Int, private val name: String) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf(name)
}

/** The rename dialog's confirm button: renames to the entered text. */
class RenameContent(private val kind: Int, private val onRename: (String) -> Unit, private val text: MutableState<String>) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runVaultComposable(composer, changed) {
        TextButton(onClick = { onRename(text.value) }, enabled = text.value.isNotBlank()) { Text(stringResource(R.string.vault_ok)) }
    }
}

/** The rename dialog's text field. */
class StateContent(private val text: MutableState<String>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runVaultComposable(composer, changed) {
        OutlinedTextField(text.value, { text.value = it }, singleLine = true)
    }
}

/** Hilt's creation callback: the item list's view model for this key. */
class ViewModelCallback(private val kind: Int, private val key: VaultItemList) : (VaultItemListFactory) -> VaultItemListViewModel {
    override fun invoke(factory: VaultItemListFactory): VaultItemListViewModel = factory.create(key)
}

/** Saveable dialog states of the item list: kind 18 the item being renamed (none), kind 19 the move dialog (closed). */
class StateInit(private val kind: Int) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = if (kind == 18) mutableStateOf<Long?>(null) else mutableStateOf(false)
}

/** The pickers' result: the picked files are imported into the folder. */
class ModelResultCallback(private val model: VaultItemListViewModel, private val kind: Int) : (List<Uri>?) -> Unit {
    override fun invoke(uris: List<Uri>?) {
        if (uris != null) model.importUris(uris)
    }
}

/** The delete-originals request's result: the system has done (or the user declined) the deletion; nothing to do. */
class ResultCallback(private val kind: Int) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {}
}

/** The item list's top bar: back or clear selection, the title, and in selection mode rename, move and delete. */
class TopBarContent(
    private val title: String?, private val uiState: State<VaultItemUiState>, private val model: VaultItemListViewModel,
    private val navigator: AppNavigator, private val renameTargetId: MutableState<Long?>, private val showMoveDialog: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = runVaultComposable(composer, changed) {
        TopAppBar(
            title = { Text(title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = { ScreenContentLambda(uiState, model, navigator, 14).invoke(currentComposer, 0) },
            actions = {
                val state = uiState.value
                if (state.selectionMode) {
                    if (state.selectedIds.size == 1) {
                        TextButton({ Request(model, uiState, renameTargetId, 17).invoke() }) { Text(stringResource(R.string.vault_rename)) }
                    }
                    TextButton({ showMoveDialog.value = true }) { Text(stringResource(R.string.vault_move)) }
                    TextButton({ model.deleteSelected() }) { Text(stringResource(R.string.vault_delete)) }
                }
            }
        )
    }
}

/** The item list's import button (the pickers by the folder's kind); hidden while selecting. */
class ActionContent(private val onImport: () -> Unit, private val uiState: State<VaultItemUiState>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runVaultComposable(composer, changed) {
        if (!uiState.value.selectionMode) {
            FloatingActionButton(onImport) { Icon(Icons.Filled.Add, stringResource(R.string.vault_import)) }
        }
    }
}

/** The rename dialog's confirm action: renames the item and closes the dialog. */
class RenameCallback(
    private val model: VaultItemListViewModel, private val item: FileOpenRequest, private val renameTargetId: MutableState<Long?>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(name: String) {
        model.rename(item.id, name)
        renameTargetId.value = null
    }
}

/** Closes a dialog: kind 18 clears the rename target, kind 20 closes the move dialog. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 18) null else false
    }
}

/** The move dialog's choice: moves the selected items to the folder and closes the dialog. */
class MoveCallback(private val kind: Int, private val model: VaultItemListViewModel, private val showMoveDialog: MutableState<Boolean>) :
    (DownloadState) -> Unit {
    override fun invoke(folder: DownloadState) {
        model.moveSelectedTo(folder.id)
        showMoveDialog.value = false
    }
}

/** Closes the import's failure (kinds 1, 2) or success (kind 3) dialog. */
class ModelAction(private val model: VaultItemListViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = model.dismissOperation()
}

/** Restarts VaultItemScreen. */
class ScreenRestart(private val changed: Int, private val kind: Int, private val key: VaultItemList, private val navigator: AppNavigator) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = UiHelpersKt.VaultItemScreen(navigator, key, composer, restartFlags(changed))
}

/** The pay sheet's option click: selects the option. */
class SelectAction(private val kind: Int, private val payOption: PayOption, private val selectedId: MutableState<Long?>) : () -> Unit {
    override fun invoke() {
        selectedId.value = payOption.id
    }
}

/** Opens a dialog (the folder list's "new folder"). */
class StateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** The lazy lists' item key: the media id. */
class IdentityKeyFactory(private val kind: Int) : (VaultItemUiModel) -> Any {
    override fun invoke(item: VaultItemUiModel): Any = item.item.id
}

/** The key of the item at an index of [list]. */
class ItemLayoutFactory(private val kind: Int, private val key: (VaultItemUiModel) -> Any, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(list[index] as VaultItemUiModel)
}

/** The content type of the item at an index of [list]: one type for all. */
class ItemTypeFunction(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * One item of the vault list (kind 1) or grid (kind 0): a tap opens it (or toggles it while selecting), a long press
 * selects it. The grid shows photo tiles, the list video rows with thumbnails and plain rows for other kinds.
 */
class VaultItemRowContent(
    private val list: List<*>, private val model: VaultItemListViewModel, private val navigator: AppNavigator,
    private val context: android.content.Context, private val key: VaultItemList, private val state: State<VaultItemUiState>,
    private val kind: Int
) : (Any, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        val entry = list[index] as VaultItemUiModel
        val item = entry.item
        val folderKind = state.value.currentFolder?.type
        val selected = item.id in state.value.selectedIds
        val onClick = {
            if (state.value.selectionMode) model.toggleSelection(item.id) else openVaultItem(navigator, item, folderKind)
        }
        val onLongClick = { if (state.value.selectionMode) model.toggleSelection(item.id) else model.selectItem(item.id) }
        when {
            kind == 0 -> UiHelpersKt.VaultListItem(item, selected, onLongClick, onClick, composer, 0)
            (folderKind ?: kindOfMime(item.mime)) == FileKind.VIDEO ->
                UiHelpersKt.VaultCheckItem(entry, selected, onLongClick, onClick, composer, 0)
            else -> UiHelpersKt.VaultItemRow(item, folderKind, item.size, selected, onLongClick, onClick, composer, 0)
        }
    }
}

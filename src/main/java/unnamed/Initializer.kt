package unnamed

import com.dranotix.player.ui.vault.VaultFolderListViewModel
import com.dranotix.player.ui.vault.VaultItemListViewModel
import com.dranotix.player.ui.vault.audio.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Work a vault view model starts in its scope, by kind: 1 = AudioPlayerViewModel's load (the
 * folder's audio, starting at the key's item); 20 = VaultFolderListViewModel's start (the type's
 * uncategorised folder exists); 21 = VaultItemListViewModel's items (followed as they change);
 * 22 = VaultFolderListViewModel's new folder named [argument].
 */
class Initializer(
    private val owner: Any,
    private val argument: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: Any, kind: Int) : this(owner, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val viewModel = owner as AudioPlayerViewModel
                val items = viewModel.repository.observeMedia(viewModel.key.folderId).first()
                val start = items.indexOfFirst { it.id == viewModel.key.initialMediaId }.coerceAtLeast(0)
                viewModel.state.update { AudioPlayerUiState(items, start, true) }
            }
            20 -> {
                val viewModel = owner as VaultFolderListViewModel
                viewModel.repository.getOrCreateUncategorizedFolderId(viewModel.folderType)
            }
            21 -> {
                val viewModel = owner as VaultItemListViewModel
                viewModel.repository.observeMedia(viewModel.key.folderId).collect(VaultSelectionCollector(viewModel, 1))
            }
            22 -> {
                val viewModel = owner as VaultFolderListViewModel
                val name = (argument as String).trim()
                if (name.isNotEmpty()) viewModel.repository.insertFolder(viewModel.folderType, name)
            }
            else -> throw IllegalArgumentException("Initializer kind $kind")
        }
    }
}

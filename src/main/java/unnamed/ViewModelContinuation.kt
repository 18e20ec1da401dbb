package unnamed

import com.dranotix.player.ui.profile.ProfileViewModel
import com.dranotix.player.ui.vault.VaultItemListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Work a view model starts in its scope, by kind: 2 = ProfileViewModel's (user id, then the member info);
 * 14 = VaultItemListViewModel's folder (the folder shown, then the folders of its kind as move targets).
 */
class ViewModelContinuation(
    private val owner: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val viewModel = owner as ProfileViewModel
                viewModel.mutableState.value = NameState(viewModel.repository.userId())
                viewModel.repository.refreshMember()
            }
            14 -> {
                val viewModel = owner as VaultItemListViewModel
                val folder = viewModel.repository.getFolderById(viewModel.key.folderId) ?: return
                viewModel.state.update { it.copy(currentFolder = folder) }
                // The items may have arrived before the folder's kind was known: build them again.
                viewModel.refresh()
                viewModel.repository.observeFolders(folder.type).collect(VaultSelectionCollector(viewModel, 0))
            }
            else -> throw IllegalArgumentException("ViewModelContinuation kind $kind")
        }
    }
}

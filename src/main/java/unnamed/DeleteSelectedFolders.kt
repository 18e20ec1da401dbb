package unnamed

import com.dranotix.player.ui.vault.VaultFolderListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The folder list's delete button (kind 0): each selected folder goes with its files and items
 * (VaultFolderMoveTask's folder delete, on the IO threads).
 */
class DeleteSelectedFolders(
    private val ids: Set<*>,
    private val viewModel: VaultFolderListViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> for (id in ids) {
                withContext(Dispatchers.IO) { VaultFolderMoveTask(viewModel.repository, id as Long).invoke(this) }
            }
            else -> throw IllegalArgumentException("DeleteSelectedFolders kind $kind")
        }
    }
}

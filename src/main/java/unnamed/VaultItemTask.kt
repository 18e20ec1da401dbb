package unnamed

import android.net.Uri
import com.dranotix.player.ui.vault.VaultItemListViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * VaultItemListViewModel's jobs, by kind: 0 = import the picked Uris ([argument]) one by one,
 * with progress, stopping at the first failure, and on success offer to delete the originals;
 * 1 = rename item [id] to [argument]; 2 = move the items [argument] to folder [id]; 3 = delete the
 * items [argument] with their files; 4 = read the folder's items again.
 */
class VaultItemTask(
    private val viewModel: VaultItemListViewModel,
    private val kind: Int,
    private val argument: Any?,
    private val id: Long
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val uris = argument as List<Uri>
                viewModel.state.update { it.copy(operation = ProgressState(0, uris.size)) }
                uris.forEachIndexed { index, uri ->
                    try {
                        suspendCoroutineUninterceptedOrReturn<Any?> { VaultItemListViewModel.importUri(viewModel, uri, it) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        viewModel.state.update { it.copy(operation = FailureState(e.message)) }
                        return
                    }
                    viewModel.state.update { it.copy(operation = ProgressState(index + 1, uris.size)) }
                }
                viewModel.state.update { it.copy(operation = SuccessState(uris)) }
            }
            1 -> VaultFolderMoveTask(viewModel, id, argument as String).invoke(scope)
            2 -> VaultFolderMoveTask(viewModel, argument as List<*>, id).invoke(scope)
            3 -> withContext(Dispatchers.IO) {
                for (mediaId in argument as List<Long>) viewModel.repository.deleteMedia(mediaId)
            }
            4 -> VaultSelectionCollector(viewModel, 1).emit(viewModel.repository.observeMedia(viewModel.key.folderId).first())
            else -> throw IllegalArgumentException("VaultItemTask kind $kind")
        }
    }
}

package unnamed

import com.dranotix.player.ui.vault.file.FilePreviewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Work a view model starts in its scope, by kind: 16 = FilePreviewViewModel's start (the media of
 * the key, then its text preview; no such media is "file_missing").
 */
class TaskCoroutine(
    private val owner: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> {
                val viewModel = owner as FilePreviewViewModel
                val item = viewModel.repository.getMediaById(viewModel.key.mediaId)
                viewModel.selectionState.value = SelectionState(item, true)
                if (item == null) {
                    viewModel.previewState.value = PreviewError("file_missing")
                } else {
                    viewModel.loadPreview(item)
                }
            }
            else -> throw IllegalArgumentException("TaskCoroutine kind $kind")
        }
    }
}

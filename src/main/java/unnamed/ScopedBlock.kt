package unnamed

import com.dranotix.player.ui.vault.file.FilePreviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work launched in a view model's scope, by kind: 14 = FilePreviewViewModel's read of the file at
 * [argument] on the IO threads (BackgroundTaskLambda kind 3), published as its preview state.
 */
class ScopedBlock(
    private val owner: Any,
    private val argument: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val viewModel = owner as FilePreviewViewModel
                val read = BackgroundTaskLambda(viewModel, argument as String, null, 3) as suspend CoroutineScope.() -> PreviewState
                viewModel.previewState.value = withContext(Dispatchers.IO, read)
            }
            else -> throw IllegalArgumentException("ScopedBlock kind $kind")
        }
    }
}

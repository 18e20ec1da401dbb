package unnamed

import android.net.Uri
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope

/**
 * One picked file's import (VaultItemListViewModel.importUri, on the IO threads): its content is
 * copied into the vault folder [folderId] as [name]; returns the new media id.
 */
class ImportFileRoutine(
    private val repository: FolderMediaStore,
    private val uri: Uri,
    private val folderId: Long,
    private val name: String,
    private val mime: String,
    private val size: Long
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        val input = repository.context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("No content for $uri")
        return input.use { repository.importMedia(folderId, name, mime, size, it) }
    }
}

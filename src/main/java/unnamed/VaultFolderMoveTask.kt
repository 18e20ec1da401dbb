/*
 * Runs one of three folder tasks as a suspend function, with the mode fixed by the constructor
 * used. It can move media ids into a folder and refresh the list, pass a trimmed name with
 * folderId to updateMediaName, or delete a folder's stored files, their thumbnails and the folder
 * row.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.dranotix.player.data.db.entity.MediaEntity
import com.dranotix.player.ui.vault.VaultItemListViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class VaultFolderMoveTask private constructor(
    private val mode: Int,
    private val target: Any,
    private val folderId: Long,
    private val argument: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(model: VaultItemListViewModel, folderId: Long, name: String) : this(1, model, folderId, name)

    constructor(repository: FolderMediaStore, folderId: Long) : this(2, repository, folderId, null)

    constructor(model: VaultItemListViewModel, ids: List<*>, folderId: Long) : this(0, model, folderId, ids)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                val model = target as VaultItemListViewModel
                val repository = model.repository
                val ids = argument as List<*>
                // An empty id list skips the update, but refresh still runs.
                if (!ids.isEmpty()) {
                    val mediaDao = repository.mediaDao
                    // MediaDao_Impl builds "UPDATE media SET folder_id = ? WHERE id IN (?,?,?)" with
                    // one placeholder per id.
                    mediaDao.moveToFolder(ids as List<Long>, folderId)
                }
                model.refresh()
                return Unit
            }
            1 -> {
                val repository = (target as VaultItemListViewModel).repository
                val trimmedName = (argument as String).trim().toString()
                repository.updateMediaName(folderId, trimmedName)
                return Unit
            }
            else -> {
                val repository = target as FolderMediaStore
                // The list is read before anything is deleted, and its size is the returned count.
                val items: List<MediaEntity> = repository.mediaDao.getByFolder(folderId)

                for (entity in items) {
                    val file = File(entity.stored_path)
                    var name = file.name
                    // Strip the extension to find the related file
                    val dotIndex = name.lastIndexOf(".")
                    if (dotIndex != -1) {
                        name = name.substring(0, dotIndex)
                    }
                    file.delete()
                    repository.vaultFiles.thumbnailFileFor(name).delete()
                }

                // The folder row is removed only after a delete has been attempted for every
                // listed file and its thumbnail.
                repository.folderDao.deleteById(folderId)

                return items.size
            }
        }
    }
}

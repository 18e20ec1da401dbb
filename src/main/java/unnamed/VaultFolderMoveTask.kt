package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.dranotix.player.data.db.entity.MediaEntity
import com.dranotix.player.ui.vault.VaultItemListViewModel
import java.io.File

internal class VaultFolderMoveTask private constructor(
    private val mode: Int,
    private val target: Any,
    private val folderId: Long,
    private val argument: Any?
) : suspend (l80) -> Any? {

    /**
     * The constructors fix the mode: 1 renames, 2 deletes the folder's items, and 0 moves ids.
     */
    constructor(model: VaultItemListViewModel, folderId: Long, name: String) : this(1, model, folderId, name)

    constructor(repository: VaultRepository, folderId: Long) : this(2, repository, folderId, null)

    constructor(model: VaultItemListViewModel, ids: List<*>, folderId: Long) : this(0, model, folderId, ids)

    override suspend fun invoke(scope: l80): Any? {
        when (mode) {
            0 -> {
                val model = target as VaultItemListViewModel
                val repository = model.repository
                val ids = argument as List<*>
                // An empty list builds no UPDATE, but refresh still runs.
                if (!ids.isEmpty()) {
                    val mediaDao = repository.mediaDao
                    val builder = StringBuilder()
                    builder.append("UPDATE media SET folder_id = ? WHERE id IN (")
                    // One placeholder per id plus the one for folder_id. For example, 3 ids give
                    // "IN (?,?,?)" and 4 placeholders in all.
                    appendPlaceholders(builder, ids.size)
                    val sql = builder.append(")").toString()
                    performSuspending(mediaDao.database, false, true, MoveToFolderStatement(sql, folderId, ids))
                }
                model.refresh()
                return Unit
            }
            1 -> {
                val repository = (target as VaultItemListViewModel).repository
                val trimmedName = xi3.G0(argument as String).toString()
                repository.rename(folderId, trimmedName)
                return Unit
            }
            else -> {
                val repository = target as VaultRepository
                val items = performSuspending(
                    repository.mediaDao.database,
                    true,
                    false,
                    IdStatement(folderId, 8)
                ) as List<MediaEntity>

                // Files are deleted before the folder row. Delete results are not checked, so a
                // missing file does not stop the loop.
                for (entity in items) {
                    val file = File(entity.stored_path)
                    var name = file.name
                    // Strip the extension to find the related file
                    val dotIndex = xi3.t0(name, ".")
                    if (dotIndex != -1) {
                        name = name.substring(0, dotIndex)
                    }
                    file.delete()
                    repository.relatedFiles.fileFor(name).delete()
                }

                performSuspending(repository.folderDao.database, false, true, IdStatement(folderId, 4))

                // The count is the number of rows read, not the number of files actually deleted.
                return items.size
            }
        }
    }
}

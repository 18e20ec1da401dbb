package unnamed

import android.content.Context

import com.dranotix.player.data.db.entity.FolderEntity
import com.dranotix.player.data.db.entity.MediaEntity

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FolderMediaStore(
    val context: Context,
    val folderDao: DatabaseHolder,
    val mediaDao: MediaDao,
    val vaultFiles: VaultDirectoryProvider
) {

    /**
     * New folders are top level, with a null parent id, and their creation time is the current
     * wall-clock time in milliseconds.
     */
    suspend fun insertFolder(j: FileKind, s: String): Long {
        return folderDao.insertFolder(
            FolderEntity(
                name = s,
                type = j.name,
                parent_id = null,
                created_at = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns the id of the folder with this fixed name for the given kind, inserting one only
     * when none matches.
     */
    suspend fun getOrCreateUncategorizedFolderId(j: FileKind): Long {
        val existing = folderDao.getFolders(j.name).firstOrNull { it.name == "未分类" }
        return existing?.id ?: insertFolder(j, "未分类")
    }

    /**
     * The stored type string is converted back with FileKind.valueOf, which throws if it matches
     * no constant name.
     */
    fun observeFolders(j: FileKind): Flow<List<DownloadState>> {
        return folderDao.observeFolders(j.name).map { list ->
            list.map { entity ->
                DownloadState(
                    id = entity.id,
                    type = FileKind.valueOf(entity.type),
                    name = entity.name,
                    parentId = entity.parent_id,
                    createdAt = entity.created_at
                )
            }
        }
    }

    fun observeMedia(l: Long): Flow<List<FileOpenRequest>> {
        return mediaDao.observeMedia(l).map { list -> list.map { it.toVideoItem() } }
    }

    suspend fun getFolderById(l: Long): DownloadState? {
        return folderDao.getFolderById(l)?.let {
            DownloadState(
                id = it.id,
                type = FileKind.valueOf(it.type),
                name = it.name,
                parentId = it.parent_id,
                createdAt = it.created_at
            )
        }
    }

    suspend fun getMediaById(l: Long): FileOpenRequest? {
        return mediaDao.getMediaById(l)?.toVideoItem()
    }

    /**
     * Unknown ids are ignored. Only original_name changes; every other column keeps its stored
     * value.
     */
    suspend fun updateMediaName(id: Long, name: String) {
        val item = mediaDao.getMediaById(id) ?: return
        mediaDao.update(item.copy(original_name = name))
    }

    /**
     * Copies the stream into the vault (with a thumbnail for a video, MediaImportJob) and adds the
     * row to the folder; returns the new media id. The stream is read to its end but not closed.
     */
    suspend fun importMedia(folderId: Long, name: String, mime: String, size: Long, input: InputStream): Long =
        withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                MediaImportJob(this@FolderMediaStore, folderId, name, mime, size, input, it)
                    .invokeSuspend(Result.success(Unit))
            } as Long
        }

    /** Moves the media rows to another folder; their files stay where they are. */
    suspend fun moveMedia(ids: List<Long>, folderId: Long) {
        if (ids.isNotEmpty()) mediaDao.moveToFolder(ids, folderId)
    }

    /** Deletes a media row with its file and thumbnail. Unknown ids are ignored. */
    suspend fun deleteMedia(id: Long) {
        val item = mediaDao.getMediaById(id) ?: return
        deleteFiles(item)
        mediaDao.deleteById(id)
    }

    /**
     * Deletes the folder's files and thumbnails, then the folder row; its media rows go with it by
     * ON DELETE CASCADE. Returns the number of media rows the folder had.
     */
    suspend fun deleteFolder(folderId: Long): Int {
        val items = mediaDao.getByFolder(folderId)
        items.forEach { deleteFiles(it) }
        folderDao.deleteById(folderId)
        return items.size
    }

    private fun deleteFiles(item: MediaEntity) {
        val file = File(item.stored_path)
        file.delete()
        vaultFiles.thumbnailFileFor(file.nameWithoutExtension).delete()
    }

    /**
     * Copies each entity field into the matching FileOpenRequest field.
     */
    private fun MediaEntity.toVideoItem() = FileOpenRequest(
        id = id,
        folderId = folder_id,
        originalName = original_name,
        storedPath = stored_path,
        mime = mime,
        size = size,
        durationMs = duration_ms,
        createdAt = created_at
    )

    private companion object
}

package unnamed

import android.content.Context

import com.dranotix.player.data.db.entity.FolderEntity
import com.dranotix.player.data.db.entity.MediaEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FolderMediaStore(
    val context: Context,
    val folderDatabase: DatabaseHolder,
    val mediaDatabase: MediaRepository,
    val folderDao: VaultDirectoryProvider,
    val mediaDao: ThumbnailStore
) {

    /**
     * New folders are top level, with a null parent id, and their creation time is the current
     * wall-clock time in milliseconds.
     */
    suspend fun insertFolder(j: FileKind, s: String): Long {
        return folderDatabase.insertFolder(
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
        val existing = folderDatabase.getFolders(j.name).firstOrNull { it.name == "未分类" }
        return existing?.id ?: insertFolder(j, "未分类")
    }

    /**
     * The stored type string is converted back with FileKind.valueOf, which throws if it matches
     * no constant name.
     */
    fun observeFolders(j: FileKind): Flow<List<DownloadState>> {
        return folderDatabase.observeFolders(j.name).map { list ->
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
        return mediaDatabase.observeMedia(l).map { list -> list.map { it.toVideoItem() } }
    }

    suspend fun getFolderById(l: Long): DownloadState? {
        return folderDatabase.getFolderById(l)?.let {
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
        return mediaDatabase.getMediaById(l)?.toVideoItem()
    }

    /**
     * Unknown ids are ignored. Only original_name changes; every other column keeps its stored
     * value.
     */
    suspend fun updateMediaName(id: Long, name: String) {
        val item = mediaDatabase.getMediaById(id) ?: return
        mediaDatabase.update(item.copy(original_name = name))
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

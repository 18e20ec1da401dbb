/*
 * Declares access to the media table: a folder's rows as a flow or as a one-time list, one row by
 * id, single-row insert and update, delete by id and a bulk move to another folder.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.dranotix.player.data.db.entity.MediaEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the `media` table (AppDatabase.mediaDao()). No room-compiler runs: its implementation
 * is the hand-written MediaDao_Impl.
 */
@Dao
interface MediaDao {
    /**
     * Both folder reads sort newest first by created_at; this one emits again whenever the media
     * table changes.
     */
    @Query("SELECT * FROM media WHERE folder_id = :folderId ORDER BY created_at DESC")
    fun observeMedia(folderId: Long): Flow<List<MediaEntity>>

    @Query("SELECT * FROM media WHERE folder_id = :folderId ORDER BY created_at DESC")
    suspend fun getByFolder(folderId: Long): List<MediaEntity>

    @Query("SELECT * FROM media WHERE id = :id LIMIT 1")
    suspend fun getMediaById(id: Long): MediaEntity?

    @Insert
    suspend fun insert(media: MediaEntity): Long

    @Update
    suspend fun update(media: MediaEntity)

    @Query("DELETE FROM media WHERE id = :id")
    suspend fun deleteById(id: Long)

    /**
     * One statement moves all listed ids at once; ids that have no row are skipped.
     */
    @Query("UPDATE media SET folder_id = :folderId WHERE id IN (:ids)")
    suspend fun moveToFolder(ids: List<Long>, folderId: Long)
}

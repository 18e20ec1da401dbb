/*
 * Declares the folder table's operations as a Room DAO: insert returning the new row id, lists by
 * type newest first, a lookup by id that yields null when no row matches, and delete by id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dranotix.player.data.db.entity.FolderEntity
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the `folder` table (AppDatabase.folderDao()). No room-compiler runs: its
 * implementation is the hand-written DatabaseHolder_Impl.
 */
@Dao
interface DatabaseHolder {
    @Insert
    suspend fun insertFolder(folder: FolderEntity): Long

    /**
     * getFolders reads once; observeFolders runs the same query as a Flow, so both give the same
     * order.
     */
    @Query("SELECT * FROM folder WHERE type = :type ORDER BY created_at DESC")
    suspend fun getFolders(type: String): List<FolderEntity>

    @Query("SELECT * FROM folder WHERE type = :type ORDER BY created_at DESC")
    fun observeFolders(type: String): Flow<List<FolderEntity>>

    @Query("SELECT * FROM folder WHERE id = :id LIMIT 1")
    suspend fun getFolderById(id: Long): FolderEntity?

    @Query("DELETE FROM folder WHERE id = :id")
    suspend fun deleteById(id: Long)
}

package unnamed

import androidx.room.Dao

/**
 * The DAO of the `kv` table (AppDatabase.kvDao()). Nothing in the app reads or writes that table
 * yet, so it declares no queries; its implementation is the hand-written MediaRepository_Impl.
 * (FolderMediaStore's media queries go through MediaDao.)
 */
@Dao
interface MediaRepository

package unnamed;

import androidx.room.RoomDatabase;

/**
 * The kv DAO as room-compiler would generate it for an interface without queries.
 */
public final class MediaRepository_Impl implements MediaRepository {
    public final RoomDatabase db;

    public MediaRepository_Impl(final RoomDatabase db) {
        this.db = db;
    }
}

/*
 * Runs the media table's SQL for MediaDao on a RoomDatabase. The constructor builds one insert
 * adapter and one update adapter, and both bind through bindMedia's column order. Each suspend
 * method hands a block or a QueryTask to DBUtil.performSuspending: reads run read-only without a
 * transaction, and writes run inside one. observeMedia instead wraps its QueryTask in a Room flow
 * tied to the media table. moveToFolder builds its SQL on each call, because the number of
 * placeholders depends on the id list.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.dranotix.player.data.db.entity.MediaEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The media DAO as room-compiler would generate it. Bodies that capture only an id are the
 * QueryTask kinds 6 (delete), 7 (folder's media as a flow), 8 (folder's media once) and the
 * default kind (by id).
 */
public final class MediaDao_Impl implements MediaDao {
    public final RoomDatabase db;
    /**
     * Runs the INSERT built below and yields the new row id, which insert returns.
     */
    public final EntityInsertAdapter<MediaEntity> insertAdapterOfMediaEntity;
    /**
     * Binds all eight columns and then the WHERE id; if no row has that id, nothing changes and no
     * error is raised.
     */
    public final EntityDeleteOrUpdateAdapter<MediaEntity> updateAdapterOfMediaEntity;

    public MediaDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapterOfMediaEntity = new EntityInsertAdapter<MediaEntity>() {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL, so SQLite picks the next AUTOINCREMENT id.
                return "INSERT OR ABORT INTO `media` (`id`,`folder_id`,`original_name`,`stored_path`,`mime`,`size`,`duration_ms`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final MediaEntity entity) {
                bindMedia(statement, entity);
            }
        };
        this.updateAdapterOfMediaEntity = new EntityDeleteOrUpdateAdapter<MediaEntity>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `media` SET `id` = ?,`folder_id` = ?,`original_name` = ?,`stored_path` = ?,`mime` = ?,`size` = ?,`duration_ms` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final MediaEntity entity) {
                bindMedia(statement, entity);
                // Index 9 is the WHERE id, so the row with the entity's own id is updated, and SET
                // writes that same id back.
                statement.bindLong(9, entity.getId());
            }
        };
    }

    /**
     * Binds positions 1 to 8 in the column order that both adapters' SQL lists, so a new column
     * means changing both queries and this method together.
     */
    static void bindMedia(final SQLiteStatement statement, final MediaEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFolder_id());
        statement.bindText(3, entity.getOriginal_name());
        statement.bindText(4, entity.getStored_path());
        statement.bindText(5, entity.getMime());
        statement.bindLong(6, entity.getSize());
        // duration_ms may be null, and bindNull stores SQL NULL instead of unboxing it.
        if (entity.getDuration_ms() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getDuration_ms());
        }
        statement.bindLong(8, entity.getCreated_at());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Flow<List<MediaEntity>> observeMedia(final long folderId) {
        // The flow queries again each time the media table changes.
        return (Flow<List<MediaEntity>>) FlowUtil.createFlow(this.db, false, new String[]{"media"}, new QueryTask(folderId, 7));
    }

    @Override
    public final Object getByFolder(final long folderId, final Continuation<? super List<MediaEntity>> completion) {
        // The flags true, false mean a read-only connection and no transaction; kind 8 reads the
        // folder's media once.
        return DBUtil.performSuspending(this.db, true, false, new QueryTask(folderId, 8), completion);
    }

    @Override
    public final Object getMediaById(final long id, final Continuation<? super MediaEntity> completion) {
        // The same read-only path with kind 9, the lookup by id; per MediaDao the result is null
        // when no row matches.
        return DBUtil.performSuspending(this.db, true, false, new QueryTask(id, 9), completion);
    }

    @Override
    public final Object insert(final MediaEntity media, final Continuation<? super Long> completion) {
        // The flags false, true mean a writable connection inside a transaction; the returned row
        // id becomes the Long result.
        return DBUtil.performSuspending(this.db, false, true, _connection -> this.insertAdapterOfMediaEntity.insertAndReturnId(_connection, media), completion);
    }

    @Override
    public final Object update(final MediaEntity media, final Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            // The adapter's count of affected rows is dropped, and the caller gets only Unit.
            this.updateAdapterOfMediaEntity.handle(_connection, media);
            return Unit.INSTANCE;
        }, completion);
    }

    @Override
    public final Object deleteById(final long id, final Continuation<? super Unit> completion) {
        // Kind 6 runs the delete by id as a write inside a transaction.
        return DBUtil.performSuspending(this.db, false, true, new QueryTask(id, 6), completion);
    }

    @Override
    public final Object moveToFolder(final List<Long> ids, final long folderId, final Continuation<? super Unit> completion) {
        // One placeholder per id after the one for folder_id: 3 ids give "IN (?,?,?)".
        final StringBuilder builder = new StringBuilder();
        builder.append("UPDATE media SET folder_id = ? WHERE id IN (");
        // With no ids, no placeholders are appended and the SQL ends in IN (), which SQLite
        // accepts and which matches no rows.
        StringUtil.appendPlaceholders(builder, ids.size());
        final String sql = builder.append(")").toString();
        return DBUtil.performSuspending(this.db, false, true, _connection -> {
            final SQLiteStatement _stmt = _connection.prepare(sql);
            try {
                _stmt.bindLong(1, folderId);
                // Position 1 holds folder_id, so the ids are bound from position 2 on, in list
                // order.
                int _argIndex = 2;
                for (Long id : ids) {
                    _stmt.bindLong(_argIndex++, id);
                }
                // A single step runs the UPDATE, which returns no rows.
                _stmt.step();
            } finally {
                // Closed in finally, so the prepared statement is released even when binding or
                // stepping throws.
                _stmt.close();
            }
            return Unit.INSTANCE;
        }, completion);
    }
}

/*
 * Runs the folder table's SQL through Room's connection API. Writes run on a writable connection
 * inside a transaction and reads on a read-only one, both through performSuspending.
 * observeFolders wraps the same read in a flow tied to the folder table. getFolders and
 * observeFolders share readFolders, which binds the type, maps each row to a FolderEntity and
 * closes the statement. The insert adapter is built once in the constructor and reused for every
 * insert.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.dranotix.player.data.db.entity.FolderEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The folder DAO as room-compiler would generate it. Bodies that capture only an id are the
 * QueryTask kinds 4 (delete) and 5 (by id).
 */
public final class DatabaseHolder_Impl implements DatabaseHolder {
    /**
     * The Room database whose connections every query here runs on.
     */
    public final RoomDatabase db;
    /**
     * Built once per DAO; each insert binds a new entity to it.
     */
    public final EntityInsertAdapter<FolderEntity> insertAdapterOfFolderEntity;

    public DatabaseHolder_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapterOfFolderEntity = new EntityInsertAdapter<FolderEntity>() {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL, so SQLite picks the next AUTOINCREMENT id.
                return "INSERT OR ABORT INTO `folder` (`id`,`type`,`name`,`parent_id`,`created_at`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement, final FolderEntity entity) {
                // Parameters are 1-based and follow the column order of the INSERT above.
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getType());
                statement.bindText(3, entity.getName());
                // A null parent_id is bound as SQL NULL rather than as a number.
                if (entity.getParent_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getParent_id());
                }
                statement.bindLong(5, entity.getCreated_at());
            }
        };
    }

    @Override
    public final Object insertFolder(final FolderEntity folder, final Continuation<? super Long> completion) {
        // Writable and in a transaction; insertAndReturnId yields the new row's id, which is the
        // one SQLite assigned when the entity's id was 0.
        return DBUtil.performSuspending(this.db, false, true, _connection -> this.insertAdapterOfFolderEntity.insertAndReturnId(_connection, folder), completion);
    }

    @Override
    public final Object getFolders(final String type, final Continuation<? super List<FolderEntity>> completion) {
        // Read-only and outside a transaction; the statement is prepared here and closed by
        // readFolders.
        return DBUtil.performSuspending(this.db, true, false, _connection -> readFolders(_connection.prepare("SELECT * FROM folder WHERE type = ? ORDER BY created_at DESC"), type), completion);
    }

    @Override
    public final Flow<List<FolderEntity>> observeFolders(final String type) {
        // The flow queries again each time the folder table changes.
        return FlowUtil.createFlow(this.db, false, new String[]{"folder"}, _connection -> readFolders(_connection.prepare("SELECT * FROM folder WHERE type = ? ORDER BY created_at DESC"), type));
    }

    @Override
    public final Object getFolderById(final long id, final Continuation<? super FolderEntity> completion) {
        // Lookups and deletes by id go through QueryTask: kind 5 runs read-only, and kind 4 runs
        // writable inside a transaction.
        return DBUtil.performSuspending(this.db, true, false, new QueryTask(id, 5), completion);
    }

    @Override
    public final Object deleteById(final long id, final Continuation<? super kotlin.Unit> completion) {
        return DBUtil.performSuspending(this.db, false, true, new QueryTask(id, 4), completion);
    }

    private static List<FolderEntity> readFolders(final SQLiteStatement _stmt, final String type) {
        try {
            _stmt.bindText(1, type);
            // Column indexes are looked up by name once, before any row is stepped, and a missing
            // column throws.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
            int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            // A type with no folders yields an empty list, not null.
            List<FolderEntity> _result = new ArrayList<>();
            while (_stmt.step()) {
                // NULL is checked first because getLong on a NULL column gives 0, which would turn
                // a top-level folder into a child of id 0.
                Long _tmpParentId = _stmt.isNull(_cursorIndexOfParentId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentId));
                _result.add(new FolderEntity(_stmt.getLong(_cursorIndexOfId), _stmt.getText(_cursorIndexOfType), _stmt.getText(_cursorIndexOfName), _tmpParentId, _stmt.getLong(_cursorIndexOfCreatedAt)));
            }
            return _result;
        } finally {
            // Runs in finally, so the statement is released even when binding or stepping throws.
            _stmt.close();
        }
    }
}

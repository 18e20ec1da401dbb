/*
 * Runs one database operation against the SQLiteConnection passed to invoke, on the folder or
 * media table, chosen by kind. Every branch prepares a single statement, binds the captured id as
 * its only parameter, and closes the statement in a finally block. The read branches look up
 * column positions by name before stepping, then build FolderEntity or MediaEntity objects. The
 * nullable columns parent_id and duration_ms become null Longs. The delete branches return
 * Unit.INSTANCE, the single-row reads return an entity or null, and the folder listing returns a
 * list that may be empty.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dranotix.player.data.db.entity.FolderEntity;
import com.dranotix.player.data.db.entity.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several database bodies, chosen by kind, all using the same captured id.
 * Any kind outside 4 to 8 falls to the media-by-id lookup in the default branch.
 */
public final class QueryTask implements Function1 {
    /**
     * Set once; values 4 through 8 pick a branch, and every other value, such as 0 or 9, runs the
     * media-by-id read.
     */
    public final int kind;
    /**
     * Bound at parameter index 1 in every branch, as a folder id or a media id depending on the
     * SQL.
     */
    public final long id;

    /**
     * The constructor takes the id first and the kind second, the reverse of the field order, so
     * new QueryTask(42L, 4) deletes folder 42.
     */
    public QueryTask(long j, int i) {
        this.kind = i;
        this.id = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which of the merged bodies runs; id is the shared captured value
        switch (this.kind) {
            // Deletes the folder row with this id; a single step runs the statement, and if no row
            // matches it finishes without error.
            case 4: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                SQLiteStatement _stmt = _connection.prepare("DELETE FROM folder WHERE id = ?");
                try {
                    _stmt.bindLong(1, this.id);
                    _stmt.step();
                } finally {
                    // Closing in finally releases the statement even if binding or stepping
                    // throws.
                    _stmt.close();
                }
                // invoke must return an Object, so the delete branches return Unit.INSTANCE
                // instead of a row count.
                return Unit.INSTANCE;
            }
            case 5: {
                SQLiteConnection it = (SQLiteConnection) obj;
                // LIMIT 1 means at most one row, so one step is enough.
                String sql = "SELECT * FROM folder WHERE id = ? LIMIT 1";
                SQLiteStatement _stmt = it.prepare(sql);
                try {
                    _stmt.bindLong(1, this.id);
                    // Column positions are found by name, so the column order that SELECT *
                    // produces does not matter; a missing column throws before any row is read.
                    int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                    int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
                    // Stays null when no folder has this id, and that null is what the caller
                    // receives.
                    FolderEntity _result = null;
                    if (_stmt.step()) {
                        long _tmpId = _stmt.getLong(_cursorIndexOfId);
                        String _tmpType = _stmt.getText(_cursorIndexOfType);
                        String _tmpName = _stmt.getText(_cursorIndexOfName);
                        // parent_id may be NULL, so it is checked first; a folder with no parent
                        // gets a null Long, not a number read from the empty column.
                        Long _tmpParentId = _stmt.isNull(_cursorIndexOfParentId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentId));
                        // Arguments follow the FolderEntity constructor order: id, type, name,
                        // parent id, then created_at, read directly as the last argument.
                        _result = new FolderEntity(_tmpId, _tmpType, _tmpName, _tmpParentId, _stmt.getLong(_cursorIndexOfCreatedAt));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Deletes the media row with this id; it behaves like case 4 and likewise returns
            // Unit.INSTANCE.
            case 6: {
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                SQLiteStatement _stmt = _connection2.prepare("DELETE FROM media WHERE id = ?");
                try {
                    _stmt.bindLong(1, this.id);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SQLiteConnection it2 = (SQLiteConnection) obj;
                // Newest first: media created at 100, 300 and 200 in the same folder come back in
                // the order 300, 200, 100.
                String sql2 = "SELECT * FROM media WHERE folder_id = ? ORDER BY created_at DESC";
                SQLiteStatement _stmt2 = it2.prepare(sql2);
                try {
                    _stmt2.bindLong(1, this.id);
                    int _cursorIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int _cursorIndexOfFolderId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "folder_id");
                    int _cursorIndexOfOriginalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "original_name");
                    int _cursorIndexOfStoredPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "stored_path");
                    int _cursorIndexOfMime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "mime");
                    int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "size");
                    int _cursorIndexOfDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "duration_ms");
                    int _cursorIndexOfCreatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "created_at");
                    // A folder with no media, or an id that matches nothing, gives an empty list,
                    // never null.
                    List<MediaEntity> _result3 = new ArrayList<>();
                    // step returns true for each remaining row and false once the rows run out,
                    // which ends the loop.
                    while (_stmt2.step()) {
                        long _tmpId2 = _stmt2.getLong(_cursorIndexOfId2);
                        long _tmpFolderId = _stmt2.getLong(_cursorIndexOfFolderId);
                        String _tmpOriginalName = _stmt2.getText(_cursorIndexOfOriginalName);
                        String _tmpStoredPath = _stmt2.getText(_cursorIndexOfStoredPath);
                        String _tmpMime = _stmt2.getText(_cursorIndexOfMime);
                        long _tmpSize = _stmt2.getLong(_cursorIndexOfSize);
                        // duration_ms may be NULL, for example for media with no stored duration;
                        // NULL maps to a null Long.
                        Long _tmpDurationMs = _stmt2.isNull(_cursorIndexOfDurationMs) ? null : Long.valueOf(_stmt2.getLong(_cursorIndexOfDurationMs));
                        // Arguments follow the MediaEntity constructor order: id, folder id,
                        // original name, stored path, mime, size, duration, then created_at.
                        _result3.add(new MediaEntity(_tmpId2, _tmpFolderId, _tmpOriginalName, _tmpStoredPath, _tmpMime, _tmpSize, _tmpDurationMs, _stmt2.getLong(_cursorIndexOfCreatedAt2)));
                    }
                    return _result3;
                } finally {
                    _stmt2.close();
                }
            }
            // Uses the same SQL, the same binding and the same row mapping as case 7, so for the
            // same id it returns an equal list.
            case 8: {
                SQLiteConnection it3 = (SQLiteConnection) obj;
                String sql3 = "SELECT * FROM media WHERE folder_id = ? ORDER BY created_at DESC";
                SQLiteStatement _stmt3 = it3.prepare(sql3);
                try {
                    _stmt3.bindLong(1, this.id);
                    int _cursorIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "id");
                    int _cursorIndexOfFolderId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "folder_id");
                    int _cursorIndexOfOriginalName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "original_name");
                    int _cursorIndexOfStoredPath2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "stored_path");
                    int _cursorIndexOfMime2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "mime");
                    int _cursorIndexOfSize2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "size");
                    int _cursorIndexOfDurationMs2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "duration_ms");
                    int _cursorIndexOfCreatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt3, "created_at");
                    List<MediaEntity> _result5 = new ArrayList<>();
                    while (_stmt3.step()) {
                        long _tmpId3 = _stmt3.getLong(_cursorIndexOfId3);
                        long _tmpFolderId2 = _stmt3.getLong(_cursorIndexOfFolderId2);
                        String _tmpOriginalName2 = _stmt3.getText(_cursorIndexOfOriginalName2);
                        String _tmpStoredPath2 = _stmt3.getText(_cursorIndexOfStoredPath2);
                        String _tmpMime2 = _stmt3.getText(_cursorIndexOfMime2);
                        long _tmpSize2 = _stmt3.getLong(_cursorIndexOfSize2);
                        Long _tmpDurationMs2 = _stmt3.isNull(_cursorIndexOfDurationMs2) ? null : Long.valueOf(_stmt3.getLong(_cursorIndexOfDurationMs2));
                        _result5.add(new MediaEntity(_tmpId3, _tmpFolderId2, _tmpOriginalName2, _tmpStoredPath2, _tmpMime2, _tmpSize2, _tmpDurationMs2, _stmt3.getLong(_cursorIndexOfCreatedAt3)));
                    }
                    return _result5;
                } finally {
                    _stmt3.close();
                }
            }
            // Reached for every kind other than 4 through 8; reads a single media row by its own
            // id.
            default: {
                SQLiteConnection it4 = (SQLiteConnection) obj;
                String sql4 = "SELECT * FROM media WHERE id = ? LIMIT 1";
                SQLiteStatement _stmt4 = it4.prepare(sql4);
                try {
                    _stmt4.bindLong(1, this.id);
                    int _cursorIndexOfId4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "id");
                    int _cursorIndexOfFolderId3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "folder_id");
                    int _cursorIndexOfOriginalName3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "original_name");
                    int _cursorIndexOfStoredPath3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "stored_path");
                    int _cursorIndexOfMime3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "mime");
                    int _cursorIndexOfSize3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "size");
                    int _cursorIndexOfDurationMs3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "duration_ms");
                    int _cursorIndexOfCreatedAt4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "created_at");
                    // Stays null when no media row has this id.
                    MediaEntity _result7 = null;
                    if (_stmt4.step()) {
                        long _tmpId4 = _stmt4.getLong(_cursorIndexOfId4);
                        long _tmpFolderId3 = _stmt4.getLong(_cursorIndexOfFolderId3);
                        String _tmpOriginalName3 = _stmt4.getText(_cursorIndexOfOriginalName3);
                        String _tmpStoredPath3 = _stmt4.getText(_cursorIndexOfStoredPath3);
                        String _tmpMime3 = _stmt4.getText(_cursorIndexOfMime3);
                        long _tmpSize3 = _stmt4.getLong(_cursorIndexOfSize3);
                        Long _tmpDurationMs3 = _stmt4.isNull(_cursorIndexOfDurationMs3) ? null : Long.valueOf(_stmt4.getLong(_cursorIndexOfDurationMs3));
                        _result7 = new MediaEntity(_tmpId4, _tmpFolderId3, _tmpOriginalName3, _tmpStoredPath3, _tmpMime3, _tmpSize3, _tmpDurationMs3, _stmt4.getLong(_cursorIndexOfCreatedAt4));
                    }
                    // Returns the single entity, or null if the step found no row.
                    return _result7;
                } finally {
                    _stmt4.close();
                }
            }
        }
    }
}

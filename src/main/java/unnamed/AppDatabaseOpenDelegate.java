/*
 * Room's open delegate for a schema at version 1 with three tables: folder, media (which
 * references folder) and kv. The methods create or drop those tables, turn on foreign keys on each
 * open connection before the invalidation tracker starts, and drop FTS sync triggers before
 * migration. Validation rebuilds the expected shape of each table and checks it against the live
 * database. Room expects createAllTables and onValidateSchema to describe the same schema, so any
 * change to one must be copied into the other.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dranotix.player.data.db.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {

    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(final AppDatabase_Impl database) {
        // The arguments are the schema version and the two identity hashes Room compares against
        // the one stored in room_master_table.
        super(1, "1bdffa22f134f18257f5a7c375782ee8", "a5ebe78d75288f91a6f5a6c066249ec4");
        this.database = database;
    }

    @Override
    public void createAllTables(final SQLiteConnection connection) {
        connection.getClass();
        // parent_id is a nullable integer with an index but no foreign key, so the database does
        // not check it against existing folder ids.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `parent_id` INTEGER, `created_at` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_folder_type` ON `folder` (`type`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_folder_parent_id` ON `folder` (`parent_id`)");
        // Deleting a folder cascades to its media rows, but only while foreign keys are enabled on
        // the connection, as onOpen does.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `original_name` TEXT NOT NULL, `stored_path` TEXT NOT NULL, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `duration_ms` INTEGER, `created_at` INTEGER NOT NULL, FOREIGN KEY(`folder_id`) REFERENCES `folder`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_media_folder_id` ON `media` (`folder_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_media_created_at` ON `media` (`created_at`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `kv` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id 42 row holds the identity hash; it must equal the first hash passed to super, or
        // Room's identity check fails when the database opens.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bdffa22f134f18257f5a7c375782ee8')");
    }

    @Override
    public void dropAllTables(final SQLiteConnection connection) {
        connection.getClass();
        // Only the three app tables are dropped here; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `folder`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `kv`");
    }

    @Override
    public void onCreate(final SQLiteConnection sqliteConnection) {
        sqliteConnection.getClass();
    }

    @Override
    public void onOpen(final SQLiteConnection connection) {
        connection.getClass();
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        final int defaultIndex = AppDatabase_Impl.DEFAULT_INDEX;
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPostMigrate(final SQLiteConnection sqliteConnection) {
        sqliteConnection.getClass();
    }

    @Override
    public void onPreMigrate(final SQLiteConnection connection) {
        connection.getClass();
        // Runs before migration so that FTS sync triggers are removed and cannot fire against
        // tables whose shape is changing.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public ValidationResult onValidateSchema(final SQLiteConnection connection) {
        connection.getClass();
        // The Column arguments are name, type, not-null, primary key position (1 marks the first
        // key column, 0 none), default value and source. For example, parent_id is the only
        // nullable column in folder.
        final LinkedHashMap<String, TableInfo.Column> linkedHashMap = new LinkedHashMap<String, TableInfo.Column>();
        linkedHashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        linkedHashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final LinkedHashSet<TableInfo.ForeignKey> set = new LinkedHashSet<TableInfo.ForeignKey>();
        final Set<TableInfo.Index> linkedHashSet = new LinkedHashSet<TableInfo.Index>();
        linkedHashSet.add(new TableInfo.Index("index_folder_type", false, CollectionsKt.listOf("type"), CollectionsKt.listOf("ASC")));
        linkedHashSet.add(new TableInfo.Index("index_folder_parent_id", false, CollectionsKt.listOf("parent_id"), CollectionsKt.listOf("ASC")));
        final TableInfo tableInfo = new TableInfo("folder", linkedHashMap, set, linkedHashSet);
        final TableInfo.Companion companion = TableInfo.Companion;
        final TableInfo read = companion.read(connection, "folder");
        // The check stops at the first mismatch and reports the table and its entity, followed by
        // the expected and found TableInfo, so later tables are not checked.
        if (!tableInfo.equals(read)) {
            return new ValidationResult(false, "folder(com.dranotix.player.data.db.entity.FolderEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        final LinkedHashMap<String, TableInfo.Column> linkedHashMap2 = new LinkedHashMap<String, TableInfo.Column>();
        linkedHashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        linkedHashMap2.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("original_name", new TableInfo.Column("original_name", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("stored_path", new TableInfo.Column("stored_path", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, null, 1));
        linkedHashMap2.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        linkedHashMap2.put("duration_ms", new TableInfo.Column("duration_ms", "INTEGER", false, 0, null, 1));
        linkedHashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> linkedHashSet2 = new LinkedHashSet<TableInfo.ForeignKey>();
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns. They mirror the foreign key clause in
        // createAllTables.
        linkedHashSet2.add(new TableInfo.ForeignKey("folder", "CASCADE", "NO ACTION", CollectionsKt.listOf("folder_id"), CollectionsKt.listOf("id")));
        final Set<TableInfo.Index> linkedHashSet3 = new LinkedHashSet<TableInfo.Index>();
        linkedHashSet3.add(new TableInfo.Index("index_media_folder_id", false, CollectionsKt.listOf("folder_id"), CollectionsKt.listOf("ASC")));
        linkedHashSet3.add(new TableInfo.Index("index_media_created_at", false, CollectionsKt.listOf("created_at"), CollectionsKt.listOf("ASC")));
        final TableInfo tableInfo2 = new TableInfo("media", linkedHashMap2, linkedHashSet2, linkedHashSet3);
        final TableInfo read2 = companion.read(connection, "media");
        if (!tableInfo2.equals(read2)) {
            return new ValidationResult(false, "media(com.dranotix.player.data.db.entity.MediaEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        final LinkedHashMap<String, TableInfo.Column> linkedHashMap3 = new LinkedHashMap<String, TableInfo.Column>();
        linkedHashMap3.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        linkedHashMap3.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        // kv is keyed by its key column and has no foreign keys or indices.
        final TableInfo tableInfo3 = new TableInfo("kv", linkedHashMap3, new LinkedHashSet<TableInfo.ForeignKey>(), new LinkedHashSet<TableInfo.Index>());
        final TableInfo read3 = companion.read(connection, "kv");
        if (!tableInfo3.equals(read3)) {
            return new ValidationResult(false, "kv(com.dranotix.player.data.db.entity.KvEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        // Success is reported only after folder, media and kv have all matched.
        return new ValidationResult(true, null);
    }

}

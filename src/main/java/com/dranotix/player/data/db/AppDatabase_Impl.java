/*
 * Concrete Room database behind AppDatabase. It builds each DAO object once, on first request,
 * through a DaoFactory keyed by a small index. It supplies the open delegate and an invalidation
 * tracker, and both that tracker and clearAllTables work on the same three tables, "folder",
 * "media" and "kv". It reports no type converters and no auto-migrations, so the version 1 schema
 * is opened through the delegate alone. The delegate needs initInvalidationTracker, because the
 * tracker is started from there when a connection opens.
 */
package com.dranotix.player.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.DaoFactory;
import unnamed.DatabaseHolder;
import unnamed.MediaDao;
import unnamed.MediaRepository;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The index passed to DaoFactory picks which DAO gets built: 0 fills this folder holder, 1 the
     * kv holder and 2 the media holder. Kotlin's default lazy is synchronized, so concurrent first
     * calls still share one instance.
     */
    public final Lazy folderDaoHolder = LazyKt.lazy(
        new DaoFactory(this, 0)
    );
    public final Lazy kvDaoHolder = LazyKt.lazy(
        new DaoFactory(this, 1)
    );
    public final Lazy mediaDaoHolder = LazyKt.lazy(
        new DaoFactory(this, 2)
    );

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<>();
        // These table names must match the entity tables exactly, or change notifications for
        // queries on them are lost. The empty shadow-table and view maps mean nothing beyond these
        // three tables is tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "folder", "media", "kv");
    }

    @Override
    public final void clearAllTables() {
        // Deletes rows from the same three tables that the invalidation tracker watches, so a new
        // table has to be added to both lists.
        super.performClear(true, "folder", "media", "kv");
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // None of the DAOs needs a type converter
        LinkedHashMap converters = new LinkedHashMap<>();
        converters.put(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), CollectionsKt.emptyList());
        converters.put(Reflection.getOrCreateKotlinClass(MediaRepository.class), CollectionsKt.emptyList());
        converters.put(Reflection.getOrCreateKotlinClass(MediaDao.class), CollectionsKt.emptyList());
        return converters;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // No auto-migration specs exist, which fits a schema still at version 1.
        return new LinkedHashSet<>();
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecsMap) {
        // With no auto-migrations returned, any later schema version needs a migration supplied
        // some other way.
        return new ArrayList<>();
    }

    @Override
    public final DatabaseHolder folderDao() {
        // The cast is unchecked because Lazy holds Object; the value comes from DaoFactory index
        // 0.
        return (DatabaseHolder) this.folderDaoHolder.getValue();
    }

    @Override
    public final MediaDao mediaDao() {
        return (MediaDao) this.mediaDaoHolder.getValue();
    }

    @Override
    public final MediaRepository kvDao() {
        return (MediaRepository) this.kvDaoHolder.getValue();
    }

    /**
     * Lets AppDatabaseOpenDelegate, which lives outside this class, start the invalidation tracker
     * when the database opens.
     */
    public final void initInvalidationTracker(final SQLiteConnection connection) {
        super.internalInitInvalidationTracker(connection);
    }

    public static final int DEFAULT_INDEX = 0;
}

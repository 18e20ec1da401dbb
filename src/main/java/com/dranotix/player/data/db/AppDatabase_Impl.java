package com.dranotix.player.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.ClassReference;
import unnamed.DaoFactory;
import unnamed.DatabaseHolder;
import unnamed.EmptyList;
import unnamed.LazyValue;
import unnamed.MediaDao;
import unnamed.MediaRepository;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO is built once, on first access. The holder names pair DaoFactory indexes 0, 1 and 2
     * with the folder, kv and media DAOs, so an index must not move without its holder.
     */
    public final LazyValue folderDaoHolder = new LazyValue(
        new DaoFactory(this, 0)
    );
    public final LazyValue kvDaoHolder = new LazyValue(
        new DaoFactory(this, 1)
    );
    public final LazyValue mediaDaoHolder = new LazyValue(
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
        // Observers are told about changes only to tables named here. These names must match the
        // entity tables, and there are no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "folder", "media", "kv");
    }

    @Override
    public final void clearAllTables() {
        // Keep this table list in step with the entities and with the tracker list above.
        super.performClear(true, "folder", "media", "kv");
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // None of the DAOs needs a type converter
        LinkedHashMap converters = new LinkedHashMap<>();
        converters.put(ClassReference.of(DatabaseHolder.class), EmptyList.INSTANCE);
        converters.put(ClassReference.of(MediaRepository.class), EmptyList.INSTANCE);
        converters.put(ClassReference.of(MediaDao.class), EmptyList.INSTANCE);
        return converters;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Nothing is migrated automatically, so each later schema version must bring its own
        // migration.
        return new LinkedHashSet<>();
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final DatabaseHolder folderDao() {
        // This cast holds only while holder index 0 builds a DatabaseHolder.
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

    public static final int DEFAULT_INDEX = 0;
}

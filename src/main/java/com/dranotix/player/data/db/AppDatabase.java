/*
 * Declares a Room database with three entity tables and schema version 1, exported. Its abstract
 * accessors are implemented by AppDatabase_Impl, which returns one lazily built object for each
 * accessor.
 */
package com.dranotix.player.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dranotix.player.data.db.entity.FolderEntity;
import com.dranotix.player.data.db.entity.KvEntity;
import com.dranotix.player.data.db.entity.MediaEntity;

import unnamed.DatabaseHolder;
import unnamed.MediaDao;
import unnamed.MediaRepository;

@Database(
    entities = { FolderEntity.class, MediaEntity.class, KvEntity.class },
    version = 1,
    exportSchema = true
)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DatabaseHolder folderDao();
    public abstract MediaDao mediaDao();
    public abstract MediaRepository kvDao();
}

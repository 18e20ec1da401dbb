package com.dranotix.player.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of the `media` table: a file copied into the vault. Deleting its folder deletes the row
 * (ON DELETE CASCADE, with foreign keys switched on in AppDatabaseOpenDelegate.onOpen).
 */
@Entity(
    tableName = "media",
    foreignKeys = [
        ForeignKey(
            entity = FolderEntity::class,
            parentColumns = ["id"],
            childColumns = ["folder_id"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.NO_ACTION
        )
    ],
    indices = [Index(value = ["folder_id"]), Index(value = ["created_at"])]
)
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    @ColumnInfo(name = "folder_id")
    val folder_id: Long,
    @ColumnInfo(name = "original_name")
    val original_name: String,
    /** Absolute path of the copy under filesDir/vault/<kind>/. */
    @ColumnInfo(name = "stored_path")
    val stored_path: String,
    @ColumnInfo(name = "mime")
    val mime: String,
    @ColumnInfo(name = "size")
    val size: Long,
    @ColumnInfo(name = "duration_ms")
    val duration_ms: Long?,
    @ColumnInfo(name = "created_at")
    val created_at: Long
)

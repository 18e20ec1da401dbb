package com.dranotix.player.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of the `folder` table. The columns, nullability and indices are the ones that
 * AppDatabaseOpenDelegate creates and validates; the property names are the column names.
 */
@Entity(
    tableName = "folder",
    indices = [Index(value = ["type"]), Index(value = ["parent_id"])]
)
data class FolderEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long = 0,
    /** A FileKind name: VIDEO, PHOTO, AUDIO or FILE. */
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "parent_id")
    val parent_id: Long?,
    @ColumnInfo(name = "created_at")
    val created_at: Long
)

/*
 * Defines the channels table, with one row per playlist entry tied to a playlist row through
 * playlistId. Deleting that playlist cascades to the entry. There are single-column indexes on
 * playlistId, groupTitle, name and contentType, plus a composite playlistId and contentType index.
 */
package com.meltetor.app.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** One playlist entry (live channel, movie or series episode). */
@Entity(
    tableName = "channels",
    foreignKeys = [
        ForeignKey(
            entity = Playlist::class,
            parentColumns = ["id"],
            childColumns = ["playlistId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("playlistId"),
        Index("groupTitle"),
        Index("name"),
        Index("contentType"),
        Index("playlistId", "contentType")
    ]
)
/**
 * An id of 0 lets Room assign the key on insert. The text fields default to empty strings rather
 * than null, and contentType defaults to LIVE.
 */
data class Channel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playlistId: Long,
    val name: String,
    val url: String,
    val groupTitle: String = "",
    val tvgId: String = "",
    val tvgName: String = "",
    val tvgLogo: String = "",
    val isFavorite: Boolean = false,
    val lastWatched: Long = 0,
    val sortOrder: Int = 0,
    val userAgent: String = "",
    val contentType: ContentType = ContentType.LIVE
)

package com.meltetor.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A playlist source: an M3U URL (an Xtream Codes account is stored as its M3U URL). */
@Entity(tableName = "playlists")
data class Playlist(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val url: String,
    val isActive: Boolean = true,
    val lastUpdated: Long = 0,
    val channelCount: Int = 0
)

package com.meltetor.app.data.db

import com.meltetor.app.data.model.Playlist
import kotlinx.coroutines.flow.Flow

/** Playlists; PlaylistDao_Impl implements it. */
interface PlaylistDao {
    fun getAll(): Flow<List<Playlist>>

    /** Inserts or replaces playlist; returns its row id. */
    suspend fun insert(playlist: Playlist): Long

    suspend fun update(playlist: Playlist)

    /** Deletes the playlist; its channels go with it (foreign key ON DELETE CASCADE). */
    suspend fun delete(id: Long)

    suspend fun updateStats(id: Long, channelCount: Int, lastUpdated: Long)
}

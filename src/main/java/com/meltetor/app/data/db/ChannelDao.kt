package com.meltetor.app.data.db

import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import kotlinx.coroutines.flow.Flow

/** Channels of the active playlists; app.channels.db.ChannelDao_Impl implements it. */
interface ChannelDao {
    fun getAll(type: ContentType): Flow<List<Channel>>

    /** Entries of one group (groupTitle) of the given type. */
    fun getByParent(parentId: String, type: ContentType): Flow<List<Channel>>

    /** Entries of the given type whose name contains query. */
    fun search(query: String, type: ContentType): Flow<List<Channel>>

    fun searchAll(query: String): Flow<List<Channel>>

    fun getGroups(type: ContentType): Flow<List<String>>

    /** Recently watched entries, newest first. */
    fun getRecent(): Flow<List<Channel>>

    suspend fun insertAll(channels: List<Channel>)

    suspend fun deleteByPlaylist(playlistId: Long)

    suspend fun deleteAll()

    suspend fun setFavorite(id: Long, isFavorite: Boolean)

    suspend fun updateLastWatched(id: Long, timestamp: Long)

    suspend fun clearRecent()
}

/*
 * Builds the Room database through buildDatabase with a Hilt application context module. It checks
 * schema validation, migration from a hand-built version 1 file, the channel and playlist DAOs,
 * and re-emission of live queries. Each test seeds data through playlistWith, which inserts one
 * playlist and returns its id for the channel rows. close runs after every test, and since it
 * touches db, it also builds the database for a test that never used it.
 */
package com.meltetor.app.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.withTransaction
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.DatabaseSchema
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import com.meltetor.app.data.model.Playlist
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.channels.Channel as Signals

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Lazy, so the migration test can write the old-format file before buildDatabase runs and Room
     * opens it.
     */
    private val db by lazy { buildDatabase(ApplicationContextModule(context)) }

    @After
    fun close() = db.close()

    /**
     * Fixed group "G" and user agent "UA". insertsAndReadsEachContentType rebuilds the expected
     * row with this helper and only copies in the generated id.
     */
    private fun channel(playlistId: Long, name: String, type: ContentType) =
        Channel(playlistId = playlistId, name = name, url = "http://127.0.0.1/$name", groupTitle = "G", userAgent = "UA", contentType = type)

    /**
     * Accepts no channels at all; liveQueryEmitsAgainAfterInsert uses that to start from an empty
     * playlist.
     */
    private suspend fun playlistWith(vararg channels: Pair<String, ContentType>): Long {
        val id = db.playlistDao().insert(Playlist(name = "P", url = "http://127.0.0.1/p.m3u"))
        db.channelDao().insertAll(channels.map { channel(id, it.first, it.second) })
        return id
    }

    @Test
    fun schemaIsCreatedAndValidates() {
        val result = DatabaseSchema.validateTables(db.openHelper.writableDatabase)
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun migratesVersionOneDatabase() {
        // Creates the version 1 tables directly in the file meltetor.db. They have no userAgent or
        // contentType columns. Setting version to 1 makes Room run its migration when db first
        // opens the file.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("meltetor.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `tvgId` TEXT NOT NULL, `tvgName` TEXT NOT NULL, `tvgLogo` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            for (column in listOf("playlistId", "groupTitle", "name")) {
                it.execSQL("CREATE INDEX `index_channels_$column` ON `channels` (`$column`)")
            }
            it.execSQL("INSERT INTO playlists VALUES (1, 'P', 'u', 1, 0, 1)")
            it.execSQL("INSERT INTO channels VALUES (1, 1, 'Old', 'u', 'G', '', '', '', 0, 0, 0)")
            it.version = 1
        }
        // The old row comes back through the LIVE query with an empty user agent, so the migration
        // gives existing rows those defaults.
        val old = runBlocking { db.channelDao().getAll(ContentType.LIVE).first() }.single()
        assertEquals("" to "Old", old.userAgent to old.name)
        assertTrue(DatabaseSchema.validateTables(db.openHelper.writableDatabase).isValid)
    }

    @Test
    fun insertsAndReadsEachContentType() = runBlocking {
        playlistWith("News" to ContentType.LIVE, "Film" to ContentType.MOVIE, "Show S01E01" to ContentType.SERIES)
        for ((name, type) in listOf("News" to ContentType.LIVE, "Film" to ContentType.MOVIE, "Show S01E01" to ContentType.SERIES)) {
            val read = db.channelDao().getAll(type).first().single()
            assertEquals(channel(read.playlistId, name, type).copy(id = read.id), read)
        }
        assertEquals(listOf("G"), db.channelDao().getGroups(ContentType.MOVIE).first())
        // The lowercase "s01" finds "Show S01E01", so the search ignores ASCII case.
        assertEquals(listOf("Show S01E01"), db.channelDao().searchAll("s01").first().map { it.name })
    }

    @Test
    fun favouriteAndRecentlyWatchedStamps() = runBlocking {
        playlistWith("A" to ContentType.LIVE, "B" to ContentType.LIVE)
        val dao = db.channelDao()
        // The destructuring relies on getAll returning A before B.
        val (a, b) = dao.getAll(ContentType.LIVE).first()
        dao.setFavorite(a.id, true)
        dao.updateLastWatched(b.id, 5)
        dao.updateLastWatched(a.id, 9)
        assertEquals(listOf(true, false), dao.getAll(ContentType.LIVE).first().map { it.isFavorite })
        // Recent channels are ordered by newest stamp first: A, stamped 9, before B, stamped 5.
        assertEquals(listOf("A", "B"), dao.getRecent().first().map { it.name })
        dao.clearRecent()
        assertEquals(emptyList<Channel>(), dao.getRecent().first())
    }

    @Test
    fun deletingPlaylistDeletesItsChannels() = runBlocking {
        val kept = playlistWith("Kept" to ContentType.LIVE)
        val gone = playlistWith("Gone" to ContentType.LIVE)
        // The foreign key's ON DELETE CASCADE removes Gone's channels. An empty search string
        // matches every remaining name.
        db.playlistDao().delete(gone)
        assertEquals(listOf(kept), db.playlistDao().getAll().first().map { it.id })
        assertEquals(listOf("Kept"), db.channelDao().searchAll("").first().map { it.name })
    }

    @Test
    fun playlistStatsAndActiveFlag() = runBlocking {
        val id = playlistWith("A" to ContentType.LIVE)
        // updateStats sets 7 channels and lastUpdated 99.
        db.withTransaction { db.playlistDao().updateStats(id, 7, 99) }
        val playlist = db.playlistDao().getAll().first().single()
        assertEquals(7 to 99L, playlist.channelCount to playlist.lastUpdated)
        db.playlistDao().update(playlist.copy(isActive = false))
        // Once its playlist is inactive, the channel no longer appears in getAll.
        assertEquals(emptyList<Channel>(), db.channelDao().getAll(ContentType.LIVE).first())
    }

    @Test
    fun liveQueryEmitsAgainAfterInsert() = runBlocking {
        val id = playlistWith()
        // UNLIMITED capacity means send never suspends, so every emission is queued for receive.
        val results = Signals<List<Channel>>(Signals.UNLIMITED)
        // Collecting on IO leaves the runBlocking thread free to receive. The first emission is
        // the empty list, and the insert makes the query emit again.
        val job = launch(Dispatchers.IO) { db.channelDao().getAll(ContentType.LIVE).collect { results.send(it) } }
        assertEquals(0, withTimeout(5000) { results.receive() }.size)
        db.channelDao().insertAll(listOf(channel(id, "New", ContentType.LIVE)))
        assertEquals(listOf("New"), withTimeout(5000) { results.receive() }.map { it.name })
        // Without the cancel, the collector never finishes and runBlocking would not return.
        job.cancel()
    }
}

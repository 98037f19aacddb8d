/*
 * Exercises PlaylistRepository against a loopback HttpServer whose replies come from the answers
 * map, with a database built anew in setUp for each test. setUp registers the root handler and
 * starts the server, then builds the database and the OkHttp client; tearDown stops the server and
 * closes the database. Each test seeds answers, inserts a playlist row through addPlaylist, and
 * calls fetchPlaylist or refreshChannels. It then reads channel names and playlist channel counts
 * straight from SQL through names and playlistRows. The tests cover import and replacement,
 * failure messages that leave stored channels in place, no fallback from HTTPS to HTTP, redirect
 * cookies, and the view-model import of an account.
 */
package app.importer

import XtreamStub
import app.invalidation.MigrationSet
import app.playlist.PlaylistParser
import androidx.test.core.app.ApplicationProvider
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.buildDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.meltetor.app.data.model.Playlist
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import app.locale.SettingsStore
import app.playback.importPlaylist
import app.ui3.MainViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.logging.HttpLoggingInterceptor

@RunWith(RobolectricTestRunner::class)
class PlaylistRepositoryTest {
    private lateinit var db: AppDatabase
    private lateinit var repository: PlaylistRepository
    /**
     * Port 0 lets the system pick a free port and a backlog of 0 takes the system default; create
     * also binds, so base can read the chosen port at any time afterwards.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"

    /** Paths the local server answers: status and body. */
    private val answers = HashMap<String, Pair<Int, String>>()

    @Before
    fun setUp() {
        // Any path missing from answers gets a 404 with an empty body.
        server.createContext("/") { exchange ->
            val (status, body) = answers[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            // A length of -1 tells HttpServer there is no body, which is how the 404 and empty.m3u
            // replies are sent; the write of zero bytes after it is harmless.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        db = buildDatabase(ApplicationContextModule(ApplicationProvider.getApplicationContext()))
        // the graph's client parts; a short read timeout ends the TLS handshake with the plain HTTP server sooner
        val client = OkHttpClient.Builder().readTimeout(2, TimeUnit.SECONDS)
            .cookieJar(MigrationSet(1)).addInterceptor(HttpLoggingInterceptor()).build()
        repository = PlaylistRepository(db, db.playlistDao(), db.channelDao(), PlaylistParser, client)
    }

    @After
    fun tearDown() {
        server.stop(0)
        db.close()
    }

    /**
     * m3u("A", "B") gives the header followed by two EXTINF and URL line pairs in group G, with
     * URLs ending in A.ts and B.ts.
     */
    private fun m3u(vararg names: String) =
        "#EXTM3U\n" + names.joinToString("") { "#EXTINF:-1 group-title=\"G\",$it\nhttp://h/live/u/p/$it.ts\n" }

    /**
     * Channel names of one playlist in sortOrder, read with a raw query whose cursor use closes.
     */
    private fun names(playlistId: Long): List<String> =
        db.query("SELECT name FROM channels WHERE playlistId = ? ORDER BY sortOrder", arrayOf(playlistId)).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    /**
     * Each playlist row as name:channelCount in id order, for example P:3 after three channels
     * were stored, so a test sees both the stored count and that no other playlist row appeared.
     */
    private fun playlistRows(): List<String> =
        db.query("SELECT name || ':' || channelCount FROM playlists ORDER BY id", null).use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    /**
     * Inserts a playlist named P; the tests use what the DAO's insert returns as the playlist id.
     */
    private fun addPlaylist(url: String) = runBlocking { db.playlistDao().insert(Playlist(name = "P", url = url)) }

    @Test
    fun importStoresChannelsAndCountAndRefreshDownloadsAgain() = runBlocking {
        answers["/list.m3u"] = 200 to m3u("A", "B", "C")
        val id = addPlaylist("$base/list.m3u")

        // RefreshSuccess carries the channel count, here 3 for A, B and C, and the playlist row
        // must show the same count.
        assertEquals(RefreshSuccess(3), repository.fetchPlaylist(id, "$base/list.m3u"))
        assertEquals(listOf("A", "B", "C"), names(id))
        assertEquals(listOf("P:3"), playlistRows())

        // the refresh action (PlaylistCoroutine mode 0) replaces the channels with the server's new list
        answers["/list.m3u"] = 200 to m3u("D")
        // The channels are replaced rather than merged: D alone remains and the stored count drops
        // from 3 to 1.
        repository.refreshChannels(Playlist(id = id, name = "P", url = "$base/list.m3u", channelCount = 3))
        assertEquals(listOf("D"), names(id))
        assertEquals(listOf("P:1"), playlistRows())
    }

    @Test
    fun failedHttpsIsNotRetriedOverPlainHttp() = runBlocking {
        answers["/list.m3u"] = 200 to m3u("A")
        val id = addPlaylist("x")
        val url = "https://127.0.0.1:${server.address.port}/list.m3u"

        // The server speaks plain HTTP, so the TLS handshake fails; the result must be an
        // ImportError and no channels may be stored for the playlist.
        assertTrue(repository.fetchPlaylist(id, url) is ImportError)
        assertEquals(emptyList<String>(), names(id))
    }

    @Test
    fun failuresGiveTheirMessageAndKeepTheOldChannels() = runBlocking {
        answers["/list.m3u"] = 200 to m3u("A", "B")
        answers["/empty.m3u"] = 200 to ""
        answers["/none.m3u"] = 200 to "#EXTM3U\n# nothing here\n"
        val id = addPlaylist("$base/list.m3u")
        repository.fetchPlaylist(id, "$base/list.m3u")

        // A path missing from answers gives HTTP 404, a zero-length body gives Empty response, and
        // a header with no entries gives No channels found in playlist.
        assertEquals(ImportError("HTTP 404"), repository.fetchPlaylist(id, "$base/missing.m3u"))
        assertEquals(ImportError("Empty response"), repository.fetchPlaylist(id, "$base/empty.m3u"))
        assertEquals(ImportError("No channels found in playlist"), repository.fetchPlaylist(id, "$base/none.m3u"))
        // After three failed fetches the two channels from the first fetch and the count 2 are
        // still stored.
        assertEquals(listOf("A", "B"), names(id))
        assertEquals(listOf("P:2"), playlistRows())
    }

    @Test
    fun sessionCookieOfARedirectIsSentBack() = runBlocking {
        // a panel that hands out a session cookie with a redirect and serves the list only with it
        server.createContext("/login") { exchange ->
            exchange.responseHeaders.add("Set-Cookie", "sid=42; Path=/")
            exchange.responseHeaders.add("Location", "/private.m3u")
            // The 302 has no body; the client has to follow Location and keep the cookie through
            // the cookie jar set in setUp.
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        server.createContext("/private.m3u") { exchange ->
            val ok = exchange.requestHeaders["Cookie"].orEmpty().any { "sid=42" in it }
            val bytes = m3u("A").toByteArray()
            exchange.sendResponseHeaders(if (ok) 200 else 403, if (ok) bytes.size.toLong() else -1)
            exchange.responseBody.use { if (ok) it.write(bytes) }
        }
        val id = addPlaylist("x")

        // RefreshSuccess(1) can only come from the 200 branch of /private.m3u, which serves one
        // channel.
        assertEquals(RefreshSuccess(1), repository.fetchPlaylist(id, "$base/login"))
    }

    @Test
    fun xtreamAccountImportsThroughTheStandIn() = runBlocking {
        // XtreamStub listens on a free port and reads its accounts and channels from the two
        // files, whose paths are relative to the test run's working directory.
        val xtream = XtreamStub.start(0, Path.of("stubs/xtream-accounts.txt"), Path.of("stubs/xtream-channels.txt"))
        val vm = MainViewModel(repository, SettingsStore(ApplicationProvider.getApplicationContext()))
        try {
            // as the Xtream Codes dialog hands it on (PlaylistSaver): server, user, password, name
            val host = "http://127.0.0.1:${xtream.address.port}/"
            importPlaylist(vm, host, "demo", "demo123", "My IPTV")
            assertTrue(vm.mutableState.value.importSucceeded)
            // The account's four channels end up under one playlist with the name given to
            // importPlaylist and a count of 4.
            assertEquals(listOf("My IPTV:4"), playlistRows())
            val types = db.query("SELECT contentType FROM channels ORDER BY sortOrder", null).use { c ->
                List(c.count) { c.moveToNext(); c.getString(0) }
            }
            // Two live channels, one movie and one series, in sortOrder.
            assertEquals(listOf("LIVE", "LIVE", "MOVIE", "SERIES"), types)

            // wrong credentials: the server's 401 is the message, and no playlist is left behind
            importPlaylist(vm, host, "demo", "nope", "Bad")
            assertEquals("HTTP 401", vm.mutableState.value.errorMessage)
            // isLoading has to be cleared on failure too, and the playlist table still holds only
            // the first import.
            assertFalse(vm.mutableState.value.isLoading)
            assertEquals(listOf("My IPTV:4"), playlistRows())
        } finally {
            // Runs even when an assertion fails, so neither the view model's coroutines nor the
            // server outlive the test.
            vm.viewModelScope.cancel()
            xtream.stop(0)
        }
    }
}

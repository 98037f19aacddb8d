/*
 * Runs MediaSourceSetup against a real ExoPlayer whose data source reads through OkHttp from a
 * loopback HttpServer, which records each request's path and User-Agent. play builds a
 * PlayerUiState for one channel and runs the setup. It checks that the shown URL stays the
 * channel's own, then waits up to ten seconds for the first request the player makes. The test
 * covers a live m3u8 URL being fetched as ts and some user agents being replaced.
 */
package app.player.ui

import androidx.compose.runtime.mutableStateOf
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.test.core.app.ApplicationProvider
import com.meltetor.app.data.model.Channel
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaSourceSetupTest {
    /** Requests the local server saw: path and user agent. */
    private val requests = LinkedBlockingQueue<Pair<String, String?>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // Every path answers 200 with 1024 zero bytes; the request is queued before the reply, so
        // it is recorded even if the player never reads the body.
        createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("User-Agent"))
            exchange.sendResponseHeaders(200, 1024)
            exchange.responseBody.use { it.write(ByteArray(1024)) }
        }
        start()
    }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The same OkHttp factory goes to the player's data source and to MediaSourceSetup.
     */
    private val http = OkHttpDataSource.Factory(OkHttpClient())
    private val player = ExoPlayer.Builder(context)
        .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context, http))).build()

    @After
    fun tearDown() {
        player.release()
        server.stop(0)
    }

    private fun play(url: String, userAgent: String): Pair<String, String?>? {
        val channel = Channel(id = 1, playlistId = 1, name = "Ch", url = url, userAgent = userAgent)
        val state = PlayerUiState(channel, false, false, false, null, false, emptyList(), -1, false, emptyList(),
            emptyList(), null, "tr", true, "medium", "white", "semi_black", "auto", "auto", "modern", false)
        val shown = mutableStateOf("")
        runBlocking { MediaSourceSetup(state, http, player, shown).invoke() }
        assertEquals(url, shown.value)
        // poll gives null after ten seconds without a request, which then fails the equality check
        // in the test.
        return requests.poll(10, TimeUnit.SECONDS)
    }

    @Test
    fun xtreamLiveIsFetchedAsTsWithTheChannelsUserAgent() {
        val base = "http://127.0.0.1:${server.address.port}"
        // The .m3u8 URL on a live path is requested as .ts, and the channel's own user agent is
        // sent unchanged.
        assertEquals("/live/u/p/7.ts" to "TestAgent/1.0", play("$base/live/u/p/7.m3u8", "TestAgent/1.0"))
        requests.clear()
        // a VLC user agent, like a blank one, is replaced by the app's own
        assertEquals("/movie/u/p/8.mp4" to "StreamApp/1.9 (Linux; Android)", play("$base/movie/u/p/8.mp4", "VLC/3.0"))
    }
}

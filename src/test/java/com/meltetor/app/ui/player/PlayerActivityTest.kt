package com.meltetor.app.ui.player

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.locale.Translations
import com.meltetor.app.MELTETORApp
import app.player.ui.PlayerActionHandler
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.meltetor.app.data.model.ContentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"

    /** Requests the server saw: path and user agent. */
    private val requests = CopyOnWriteArrayList<Pair<String, String?>>()
    private lateinit var db: AppDatabase
    private lateinit var channels: List<Channel>

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("User-Agent"))
            val status = if (exchange.requestURI.path.startsWith("/denied")) 403 else 200
            val bytes = ByteArray(if (status == 200) 4096 else 0)
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val graph = ApplicationProvider.getApplicationContext<MELTETORApp>().generatedComponent() as SingletonComponentImpl
        db = graph.appDatabaseProvider.get() as AppDatabase
        runBlocking {
            val playlistId = db.playlistDao().insert(Playlist(name = "P", url = "$base/p.m3u"))
            db.channelDao().insertAll((1..3).map { Channel(playlistId = playlistId, name = "Ch $it", url = "$base/ch/$it.ts", groupTitle = "G") })
        }
        channels = live()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun start(channel: Channel, url: String = channel.url, userAgent: String = ""): ActivityScenario<PlayerActivity> =
        ActivityScenario.launch(
            Intent(ApplicationProvider.getApplicationContext(), PlayerActivity::class.java)
                .putExtra("channel_id", channel.id).putExtra("channel_name", channel.name)
                .putExtra("channel_url", url).putExtra("channel_group", channel.groupTitle)
                .putExtra("channel_user_agent", userAgent).putExtra("channel_content_type", "LIVE")
        )

    private fun live() = runBlocking { db.channelDao().getAll(ContentType.LIVE).first() }

    /** Runs the main looper, and the clock the player's retries wait on, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $requests" }
            compose.mainClock.advanceTimeBy(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
    }

    @Test
    fun playsTheChannelWithItsUserAgent() {
        start(channels[1], "$base/live/u/p/2.m3u8", "TestAgent/1.0").use {
            // the Xtream live playlist is asked for as its TS stream
            waitFor { requests.isNotEmpty() }
            assertEquals("/live/u/p/2.ts" to "TestAgent/1.0", requests.first())
            compose.onNodeWithText("Ch 2").assertExists()
        }
    }

    @Test
    fun forbiddenStreamShowsAccessDenied() {
        start(channels[0], "$base/denied/1.ts").use { scenario ->
            lateinit var activity: PlayerActivity
            scenario.onActivity { activity = it }
            waitFor { activity.viewModel.uiState.value.hasError }
            // the default language is Turkish
            assertEquals(Translations.turkish.errorForbidden, activity.viewModel.uiState.value.errorMessage)
            compose.onNodeWithText(Translations.turkish.errorForbidden).assertExists()
        }
    }

    @Test
    fun nextAndPreviousMoveThroughThePlaylist() {
        start(channels[1]).use { scenario ->
            lateinit var activity: PlayerActivity
            scenario.onActivity { activity = it }
            waitFor { activity.viewModel.uiState.value.channelList.size == 3 }
            scenario.onActivity { PlayerActionHandler(it, 1).invoke() }
            waitFor { requests.any { it.first == "/ch/3.ts" } }
            assertEquals("Ch 3", activity.viewModel.uiState.value.channel?.name)
            // at the end of the list nothing moves
            scenario.onActivity { assertEquals(null, PlayerActionHandler(it, 1).invoke()) }
            scenario.onActivity { PlayerActionHandler(it, 2).invoke(); PlayerActionHandler(it, 2).invoke() }
            waitFor { requests.any { it.first == "/ch/1.ts" } }
            assertEquals(0, activity.viewModel.uiState.value.currentIndex)
            // each switch is stamped as recently watched
            waitFor { live().all { it.lastWatched > 0 || it.name == "Ch 2" } }
        }
    }
}

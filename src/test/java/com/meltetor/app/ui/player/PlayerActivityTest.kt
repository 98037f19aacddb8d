/*
 * Drives PlayerActivity under Robolectric against a loopback HTTP server and the app's own
 * database, covering the overlay buttons, track dialogs, channel list, D-pad keys, settings and
 * error text. setUp starts the server and stores one playlist with three channels, so every test
 * finds Ch 1 to Ch 3 in groups G and H. The server answers .mkv paths with the Matroska bytes
 * built in the companion object, /denied paths with 403, and anything else with 4096 zero bytes,
 * and it logs each request's path and user agent. Tests launch the activity through start or
 * startPlaying, then poll with waitFor, which moves both the Compose clock and the main looper so
 * player, view model and database work can finish.
 */
package com.meltetor.app.ui.player

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.view.children
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.locale.SettingsStore
import app.locale.setAppTheme
import app.locale.setLiveTimeshift
import language.LanguageCode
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.meltetor.app.data.model.ContentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a TV-sized screen: the overlay's bottom row has room for every button
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class PlayerActivityTest {
    /**
     * An empty rule launches nothing itself: each test starts PlayerActivity through
     * ActivityScenario, and the rule only drives Compose and its main clock.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Port 0 lets the system pick a free loopback port, and base reads that port back once the
     * server is bound.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val base get() = "http://127.0.0.1:${server.address.port}"
    /**
     * The app's own Hilt component, so the database and settings store the tests use come from the
     * graph the running app uses. The favourite and lastWatched checks read back what the view
     * model wrote there.
     */
    private val graph get() = ApplicationProvider.getApplicationContext<MELTETORApp>().generatedComponent() as SingletonComponentImpl

    /** Requests the server saw: path and user agent. */
    private val requests = CopyOnWriteArrayList<Pair<String, String?>>()
    private lateinit var db: AppDatabase
    /**
     * Filled in setUp by reading the inserted rows back, so each channel carries the id the
     * database gave it, which start passes as channel_id.
     */
    private lateinit var channels: List<Channel>

    @Before
    fun setUp() {
        // Runs on the server's thread, which is why requests is a copy-on-write list that the test
        // thread can read while it grows.
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path to exchange.requestHeaders.getFirst("User-Agent"))
            // Any path under /denied gets 403; forbiddenStreamShowsAccessDenied relies on it.
            val status = if (exchange.requestURI.path.startsWith("/denied")) 403 else 200
            // .mkv paths get the built Matroska stream. Everything else, such as /ch/1.ts, gets
            // 4096 zero bytes on 200 and nothing on 403.
            val bytes = if (exchange.requestURI.path.endsWith(".mkv")) mkv else ByteArray(if (status == 200) 4096 else 0)
            // A length of -1 tells HttpServer to send no body, which the empty 403 answer needs; a
            // positive length sets the exact body size.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        db = graph.appDatabaseProvider.get() as AppDatabase
        // runBlocking keeps the inserts on the test thread and finished before any activity
        // starts.
        runBlocking {
            // The playlist id that insert returns ties the three channels to this playlist.
            val playlistId = db.playlistDao().insert(Playlist(name = "P", url = "$base/p.m3u"))
            // Ch 1 and Ch 2 go into group G and Ch 3 into group H, each at /ch/<n>.ts on the local
            // server.
            db.channelDao().insertAll((1..3).map { Channel(playlistId = playlistId, name = "Ch $it", url = "$base/ch/$it.ts", groupTitle = if (it < 3) "G" else "H") })
        }
        channels = live()
    }

    /**
     * stop(0) closes the server without waiting for open exchanges.
     */
    @After
    fun tearDown() = server.stop(0)

    /**
     * url defaults to the stored channel URL. Tests pass another one, such as tracks.mkv or a
     * /denied path, to change what the server returns while the channel's id, name and group stay
     * the same. The content type is always LIVE here.
     */
    private fun start(channel: Channel, url: String = channel.url, userAgent: String = ""): ActivityScenario<PlayerActivity> =
        ActivityScenario.launch(
            Intent(ApplicationProvider.getApplicationContext(), PlayerActivity::class.java)
                .putExtra("channel_id", channel.id).putExtra("channel_name", channel.name)
                .putExtra("channel_url", url).putExtra("channel_group", channel.groupTitle)
                .putExtra("channel_user_agent", userAgent).putExtra("channel_content_type", "LIVE")
        )

    /**
     * The LIVE channels as the database holds them now, read fresh on each call so favourite and
     * lastWatched changes show up.
     */
    private fun live() = runBlocking { db.channelDao().getAll(ContentType.LIVE).first() }

    /** Runs the main looper, and the clock the player's retries wait on, until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // A 30 s wall-clock limit; the failure message lists every request the server saw.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $requests" }
            // Compose animations and timers follow mainClock, while work posted to the main looper
            // follows Robolectric's clock, so each round moves both by 200 ms.
            compose.mainClock.advanceTimeBy(200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The short real sleep lets the server thread and other background threads answer
            // between rounds.
            Thread.sleep(10)
        }
    }

    private fun activity(scenario: ActivityScenario<PlayerActivity>): PlayerActivity {
        lateinit var activity: PlayerActivity
        // onActivity runs its block on the main thread and returns after it, so the lateinit is
        // set before it is read.
        scenario.onActivity { activity = it }
        return activity
    }

    /**
     * Writes the graph's settings store off the main thread while the main looper runs: DataStore
     * runs an edit queued by a main-thread caller (the view model's) on that looper, and blocking it
     * would hold this write. Fails rather than hangs.
     */
    private fun settings(write: suspend SettingsStore.() -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { (graph.settingsStoreProvider.get() as SettingsStore).write() }
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, so at least ten seconds
        // pass before it fails.
        repeat(1000) {
            if (job.isCompleted) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("settings write never finished")
    }

    /**
     * Looks up the strings for whatever language the view model reports, so content descriptions
     * match the shown UI and not a fixed language.
     */
    private fun strings(a: PlayerActivity) = Translations.forLanguage(LanguageCode.parse(a.viewModel.uiState.value.language))

    /** The screen's ExoPlayer, as the PlayerView holds it. */
    private fun player(a: PlayerActivity): Player? {
        // Searches depth-first through the view tree from the decor view. It returns the first
        // PlayerView found, or null when there is none; callers use !! where one must exist.
        fun find(v: View): PlayerView? = v as? PlayerView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        return find(a.window.decorView)?.player
    }

    /** Starts [channel] on the Matroska stream and waits until it plays. */
    private fun startPlaying(channel: Channel = channels[0]): Pair<ActivityScenario<PlayerActivity>, PlayerActivity> {
        // The channel keeps its id, name and group but plays /tracks.mkv, the only path the server
        // answers with the Matroska bytes.
        val scenario = start(channel, "$base/tracks.mkv")
        val a = activity(scenario)
        // Waits until all three stored channels are in the view model's list and the player is
        // playing, so tests can rely on both.
        waitFor { a.viewModel.uiState.value.channelList.size == 3 && player(a)?.isPlaying == true }
        return scenario to a
    }

    @Test
    fun overlayPausesSeeksCyclesTheSizeTurnsSubtitlesOffAndOnAndSavesTheFavourite() {
        val (scenario, a) = startPlaying()
        scenario.use {
            val s = strings(a)
            val player = player(a)!!
            // A tap on the screen brings up the overlay, whose buttons the following clicks find
            // by content description.
            compose.onRoot().performClick()
            compose.onNodeWithContentDescription(s.playPause).performClick()
            // runOnIdle waits for Compose to settle, then runs the check on the main thread.
            compose.runOnIdle { assertFalse(player.playWhenReady) }
            val start = player.currentPosition
            compose.onNodeWithContentDescription("+10s").performClick()
            compose.onNodeWithContentDescription("+10s").performClick()
            compose.onNodeWithContentDescription("-10s").performClick()
            // Worked example: start + 10 s + 10 s − 10 s leaves the position 10 000 ms past start.
            // The player is paused, so playback does not move it further.
            compose.runOnIdle { assertEquals(start + 10_000L, player.currentPosition) }
            // the size goes round small, medium, large and is kept in the settings
            val sizes = listOf("small", "medium", "large")
            repeat(3) {
                // Expected next size: after large (index 2) comes (2 + 1) % 3 = 0, which is small.
                // A size not in the list gives indexOf −1, and so also small.
                val next = sizes[(sizes.indexOf(a.viewModel.uiState.value.subtitleSize) + 1) % 3]
                compose.onNodeWithText("A").performClick()
                waitFor { a.viewModel.uiState.value.subtitleSize == next }
            }
            compose.onNodeWithContentDescription(s.label).performClick()
            // The subtitles button switches text tracks between disabled and enabled in the track
            // selection parameters.
            compose.runOnIdle { assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes) }
            compose.onNodeWithContentDescription(s.label).performClick()
            compose.runOnIdle { assertFalse(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes) }
            compose.onNodeWithContentDescription(s.favorite).performClick()
            // Reads the database, not the UI, so the save must have reached Ch 1's stored row.
            waitFor { live()[0].isFavorite }
            assertTrue(a.viewModel.uiState.value.channel!!.isFavorite)
        }
    }

    @Test
    fun trackDialogsListTheStreamsSubtitlesPickOneAndOpenForAudio() {
        val (scenario, a) = startPlaying()
        scenario.use {
            val player = player(a)!!
            compose.onRoot().performClick()
            // The dialog lists the stream's two SubRip tracks by their labels.
            compose.onNodeWithContentDescription("Subtitles").performClick()
            compose.onNodeWithText("English").assertExists()
            compose.onNodeWithText("Deutsch").performClick()
            compose.runOnIdle {
                val groups = player.currentTracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
                // Deutsch is the second text group in the player's tracks. Picking it sets an
                // override on groups[1] that chooses track 0 of that group.
                assertEquals(listOf(0), player.trackSelectionParameters.overrides[groups[1].mediaTrackGroup]!!.trackIndices)
            }
            // The override has taken effect once the player reports the Deutsch track as selected.
            waitFor { player.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT && it.isSelected && it.getTrackFormat(0).label == "Deutsch" } }
            // turning subtitles off and on again keeps the pick
            repeat(2) { compose.onNodeWithContentDescription(strings(a).label).performClick() }
            // After off and on there is still exactly one override, so the toggle did not clear
            // the pick.
            compose.runOnIdle { assertEquals(1, player.trackSelectionParameters.overrides.size) }
            // two audio tracks give the Audio button; no MP3 decoder here, so its dialog lists none
            compose.onNodeWithContentDescription("Audio").performClick()
            compose.onNodeWithText("Audio").assertExists()
        }
    }

    @Test
    fun channelListSwitchesGroupAndPlaysTheTappedChannel() {
        start(channels[0]).use { scenario ->
            val a = activity(scenario)
            // Both groups, G and H, must be loaded before the list opens.
            waitFor { a.viewModel.uiState.value.allGroups.size == 2 }
            compose.onRoot().performClick()
            compose.onNodeWithContentDescription("Channels").performClick()
            // Of the three stored channels, only Ch 3 is in H.
            compose.onNodeWithText("H").performClick()
            compose.onNodeWithText("Ch 3").performClick()
            // A request for /ch/3.ts shows that the player was pointed at the tapped channel.
            waitFor { requests.any { it.first == "/ch/3.ts" } }
            assertEquals("Ch 3", a.viewModel.uiState.value.channel?.name)
        }
    }

    @Test
    fun dpadKeysPauseHoldToSeekPlaySwitchChannelAndOpenAndCloseTheList() {
        val (scenario, a) = startPlaying()
        scenario.use {
            val player = player(a)!!
            // Sends only an ACTION_DOWN event, through the activity's dispatchKeyEvent.
            val press = { code: Int -> scenario.onActivity { it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) } }
            press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            compose.runOnIdle { assertFalse(player.playWhenReady) }
            val start = player.currentPosition
            // Right holds a seek forward in 10 s steps until Enter, which plays
            press(KeyEvent.KEYCODE_DPAD_RIGHT)
            // At least two 10 s steps must pass before Enter ends the seeking.
            waitFor { player.currentPosition >= start + 20_000L }
            press(KeyEvent.KEYCODE_ENTER)
            compose.runOnIdle { assertTrue(player.playWhenReady) }
            // From Ch 1, channel down asks the server for /ch/2.ts, the next channel in the list.
            press(KeyEvent.KEYCODE_CHANNEL_DOWN)
            waitFor { requests.any { it.first == "/ch/2.ts" } }
            // a live stream (no length): Enter opens the channel list on Ch 2; Up, Enter plays Ch 1; Back closes it
            waitFor { a.viewModel.uiState.value.hasError }
            press(KeyEvent.KEYCODE_ENTER)
            compose.runOnIdle { assertTrue(a.viewModel.uiState.value.showChannelOverlay) }
            press(KeyEvent.KEYCODE_DPAD_UP)
            press(KeyEvent.KEYCODE_ENTER)
            waitFor { requests.any { it.first == "/ch/1.ts" } }
            press(KeyEvent.KEYCODE_BACK)
            compose.runOnIdle { assertFalse(a.viewModel.uiState.value.showChannelOverlay) }
        }
    }

    @Test
    fun liveTimeshiftSettingLetsLeftAndRightStartSeekingOnALiveStream() {
        // Starts from a known state, with timeshift off.
        settings { setLiveTimeshift(false) }
        try {
            start(channels[0]).use { scenario ->
                val a = activity(scenario)
                // the stream is live: its length is unknown
                waitFor { a.viewModel.uiState.value.hasError }
                val right = { scenario.onActivity { it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) } }
                right()
                // without timeshift Right is taken and does nothing
                compose.runOnIdle { assertFalse(a.viewModel.uiState.value.showControls) }
                // Changes the setting while the activity runs; the view model must pick it up from
                // the store before Right acts on it.
                settings { setLiveTimeshift(true) }
                waitFor { a.viewModel.uiState.value.liveTimeshift }
                // Lets Compose recompose with the new state before the key is sent.
                compose.waitForIdle()
                right()
                // with it Right starts a seek step and shows the controls; the unknown length sets no bound
                compose.runOnIdle { assertTrue(a.viewModel.uiState.value.showControls) }
                // One step reaches 10 000 ms or more, even though the stream never reported a
                // length.
                waitFor { player(a)!!.currentPosition >= 10_000L }
            }
        } finally {
            // Resets the setting even when an assertion fails, so other tests start with timeshift
            // off.
            settings { setLiveTimeshift(false) }
        }
    }

    @Test
    fun classicBarSeeksWithItsSeekBar() {
        // The theme is written before the activity starts, and finally resets it to modern.
        settings { setAppTheme("classic") }
        try {
            val (scenario, a) = startPlaying()
            scenario.use {
                waitFor { a.viewModel.uiState.value.appTheme == "classic" }
                compose.onRoot().performClick()
                // Finds the seek bar by its SetProgress action and sets it to the halfway point.
                // Worked example: half of the 60 s stream is 30 000 ms, checked within 500 ms.
                compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                    .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
                // it plays on from there
                compose.runOnIdle { assertEquals(30_000.0, player(a)!!.currentPosition.toDouble(), 500.0) }
            }
        } finally {
            settings { setAppTheme("modern") }
        }
    }

    @Test
    fun playsTheChannelWithItsUserAgent() {
        // The channel starts with a .m3u8 URL under /live/ and a user agent of its own.
        start(channels[1], "$base/live/u/p/2.m3u8", "TestAgent/1.0").use {
            // the Xtream live playlist is asked for as its TS stream
            waitFor { requests.isNotEmpty() }
            // The very first request must already carry the .ts path and the given user agent, so
            // nothing was asked for at the .m3u8 path before it.
            assertEquals("/live/u/p/2.ts" to "TestAgent/1.0", requests.first())
            compose.onNodeWithText("Ch 2").assertExists()
        }
    }

    @Test
    fun forbiddenStreamShowsAccessDenied() {
        // Paths under /denied get 403 from the server.
        start(channels[0], "$base/denied/1.ts").use { scenario ->
            lateinit var activity: PlayerActivity
            scenario.onActivity { activity = it }
            // Waits for the error state, then checks the forbidden message both in the state and
            // on screen.
            waitFor { activity.viewModel.uiState.value.hasError }
            // the default language is Turkish
            assertEquals(Translations.turkish.errorForbidden, activity.viewModel.uiState.value.errorMessage)
            compose.onNodeWithText(Translations.turkish.errorForbidden).assertExists()
        }
    }

    @Test
    fun nextAndPreviousMoveThroughThePlaylist() {
        // Starts in the middle of the list, on Ch 2.
        start(channels[1]).use { scenario ->
            lateinit var activity: PlayerActivity
            scenario.onActivity { activity = it }
            waitFor { activity.viewModel.uiState.value.channelList.size == 3 }
            // From Ch 2, PlayerActionHandler with 1 moves to Ch 3.
            scenario.onActivity { PlayerActionHandler(it, 1).invoke() }
            waitFor { requests.any { it.first == "/ch/3.ts" } }
            assertEquals("Ch 3", activity.viewModel.uiState.value.channel?.name)
            // at the end of the list nothing moves
            scenario.onActivity { assertEquals(null, PlayerActionHandler(it, 1).invoke()) }
            // Two calls with 2 step back from Ch 3 through Ch 2 to Ch 1, index 0.
            scenario.onActivity { PlayerActionHandler(it, 2).invoke(); PlayerActionHandler(it, 2).invoke() }
            waitFor { requests.any { it.first == "/ch/1.ts" } }
            assertEquals(0, activity.viewModel.uiState.value.currentIndex)
            // each switch is stamped as recently watched
            waitFor { live().all { it.lastWatched > 0 || it.name == "Ch 2" } }
        }
    }

    /**
     * Builds, as nested EBML elements, the Matroska bytes the server returns for .mkv paths.
     */
    private companion object {
        /** An EBML element with an 8-byte size. */
        fun el(id: Long, vararg parts: ByteArray): ByteArray {
            // Joins the children in the order given to form the body.
            val body = parts.fold(ByteArray(0)) { all, part -> all + part }
            // The id's bytes, most significant first, with leading zero bytes dropped: 0x4489
            // gives 0x44, 0x89.
            val idBytes = generateSequence(id) { it shr 8 }.takeWhile { it > 0 }.map { it.toByte() }.toList().reversed()
            // The size is 8 bytes big-endian with the first byte set to 1, the EBML marker for an
            // 8-byte length. A 10-byte body gives 01 00 00 00 00 00 00 0A.
            return idBytes.toByteArray() + ByteArray(8) { (body.size.toLong() shr 8 * (7 - it)).toByte() }.also { it[0] = 1 } + body
        }
        /**
         * An unsigned integer element, always 8 bytes big-endian; the floats below go through it
         * as their raw double bits.
         */
        fun u(id: Long, v: Long) = el(id, ByteArray(8) { (v shr 8 * (7 - it)).toByte() })
        /**
         * A string element holding the UTF-8 bytes of v.
         */
        fun s(id: Long, v: String) = el(id, v.toByteArray())
        /**
         * One track entry: the number n written twice, then the codec, language and name strings,
         * then any extra children passed in.
         */
        fun track(n: Long, codec: String, language: String, name: String, vararg more: ByteArray) =
            el(0xAE, u(0xD7, n), u(0x73C5, n), s(0x86, codec), s(0x22B59C, language), s(0x536E, name), *more)

        /** A 60 s Matroska stream: two MP3 audio tracks and two SubRip subtitle tracks, English and Deutsch, cued at 0. */
        val mkv: ByteArray = run {
            // The head elements come before the cues and the cluster, and their size is needed to
            // place the cue.
            val head = el(0x1549A966, u(0x2AD7B1, 1_000_000), u(0x4489, java.lang.Double.doubleToLongBits(60_000.0))) +
                el(0x1654AE6B,
                    track(1, "A_MPEG/L3", "eng", "Stereo", el(0xE1, u(0xB5, java.lang.Double.doubleToLongBits(44_100.0)), u(0x9F, 2))),
                    track(2, "S_TEXT/UTF8", "eng", "English"), track(3, "S_TEXT/UTF8", "ger", "Deutsch"),
                    track(4, "A_MPEG/L3", "ger", "Ton", el(0xE1, u(0xB5, java.lang.Double.doubleToLongBits(44_100.0)), u(0x9F, 2))))
            // u always writes 8 bytes, so cues(at) has the same length for any at.
            val cues = { at: Long -> el(0x1C53BB6B, el(0xBB, u(0xB3, 0), el(0xB7, u(0xF7, 1), u(0xF1, at)))) }
            val cluster = el(0x1F43B675, u(0xE7, 0), el(0xA0, el(0xA1, byteArrayOf(0x82.toByte(), 0, 0, 0) + "Hallo".toByteArray()), u(0x9B, 1000)))
            // head, cues and cluster follow each other in the last element's body, so head.size
            // plus the cues' own length is the offset where the cluster starts; cues(0) measures
            // that length.
            el(0x1A45DFA3, s(0x4282, "matroska")) + el(0x18538067, head, cues(head.size + cues(0).size.toLong()), cluster)
        }
    }
}

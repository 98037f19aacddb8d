package app.ui3

import XtreamStub
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import app.locale.ButtonStrings
import app.locale.Translations
import com.meltetor.app.ui.main.MainActivity
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Path
import java.time.Duration
import language.LanguageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The playlists tile of the running app, its dialogs and the account card, as a user reaches them.
// The default 320dp width: on the TV size a text field in a dialog never lets Compose idle (robolectric#8460).
@RunWith(RobolectricTestRunner::class)
class PlaylistsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val url get() = "http://127.0.0.1:${server.address.port}/list.m3u"
    private var m3u = "#EXTM3U\n#EXTINF:-1,One\nhttp://h/1.ts\n#EXTINF:-1,Two\nhttp://h/2.ts\n#EXTINF:-1,Three\nhttp://h/3.ts\n"
    private lateinit var strings: ButtonStrings
    private val playlists get() = rule.activity.viewModel.mutableState.value.playlists

    @Before
    fun setUp() {
        server.createContext("/list.m3u") { exchange ->
            val body = m3u.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/two.m3u") { exchange ->
            val body = "#EXTM3U\n#EXTINF:-1,Solo\nhttp://h/9.ts\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        rule.waitForIdle()
        // the language stored in settings (other tests in this JVM may have changed it)
        strings = Translations.forLanguage(LanguageCode.parse(rule.activity.viewModel.mutableState.value.language))
        tile(strings.changePlaylist)
    }

    // Opens a home tile, scrolling the row of tiles to it.
    private fun tile(label: String) {
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label))
        rule.onNodeWithText(label).performClick()
    }

    @After
    fun tearDown() = server.stop(0)

    private fun until(text: String, present: Boolean = true) = until("\"$text\" shown: $present") {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    // Sets the field's text without focusing it (a focused field's blinking cursor keeps Compose busy here).
    private fun type(label: String, text: String) {
        rule.onNode(hasSetTextAction() and hasText(label)).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
    }

    // Fills the Xtream Codes form for demo against the stand-in and waits for [shown].
    private fun addXtream(password: String, shown: String) {
        val xtream = XtreamStub.start(0, Path.of("stubs/xtream-accounts.txt"), Path.of("stubs/xtream-channels.txt"))
        try {
            rule.onNodeWithText(strings.addPlaylist).performClick()
            rule.onNodeWithText(strings.xtreamTitle).performClick()
            type(strings.name, "My IPTV")
            type(strings.serverUrl, "http://127.0.0.1:${xtream.address.port}")
            type(strings.username, "demo")
            type(strings.password, password)
            rule.onNodeWithText(strings.save).performClick()
            until(shown)
        } finally {
            xtream.stop(0)
        }
    }

    @Test
    fun addM3uAndXtreamThenToggleRefreshAndDelete() {
        rule.onNodeWithText(strings.addPlaylist).performClick()
        // a blank name adds nothing and the dialog stays
        type(strings.m3uUrl, url)
        rule.onNodeWithText(strings.save).performClick()
        rule.waitForIdle()
        assertEquals(0, playlists.size)
        type(strings.playlistName, "Mine")
        rule.onNodeWithText(strings.save).performClick()
        until("3 ${strings.channels}")

        rule.onNode(isToggleable()).performClick()
        until("inactive") { !playlists.single().isActive }
        rule.onNode(isToggleable()).assertIsOff()
        m3u += "#EXTINF:-1,Four\nhttp://h/4.ts\n"
        rule.onNodeWithContentDescription(strings.refresh).performClick()
        until("4 ${strings.channels}")
        // an edit renames the playlist and loads it from its new URL
        rule.onNodeWithContentDescription(strings.edit).performClick()
        type(strings.playlistName, "Edited")
        type(strings.m3uUrl, url.replace("list", "two"))
        rule.onNodeWithText(strings.save).performClick()
        until("1 ${strings.channels}")
        assertEquals("Edited", playlists.single().name)
        rule.onNodeWithContentDescription(strings.delete).performClick()
        until("1 ${strings.channels}", present = false)

        addXtream("demo123", "4 ${strings.channels}")
        until("My IPTV")
        // the account card counts the playlist and its live channels
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tile(strings.accountTab)
        rule.onNodeWithText(strings.totalChannelsLabel).assertExists()
        rule.onNodeWithText("2").assertExists()
        // and the account's live channels are in the live section
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tile(strings.liveTab)
        until("Haber 24")
    }

    @Test
    fun aRefusedXtreamLoginAddsNothingAndTheAccountFooterShowsWhy() {
        addXtream("wrong", "HTTP 401")
        assertEquals(0, playlists.size)
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        tile(strings.accountTab)
        // the footer under the account card, and the snackbar
        rule.onAllNodesWithText("HTTP 401").assertCountEquals(2)
    }

    @Test
    fun aPhoneSendsAPlaylistToTheLanImportServer() {
        System.setProperty("playlist.server.host", "127.0.0.1")
        rule.onNodeWithText(strings.addPlaylist).performClick()
        rule.onNodeWithText(strings.serverTitle).performClick()
        until("http://127.0.0.1:")
        val node = rule.onNode(hasText("http://127.0.0.1:", substring = true)).fetchSemanticsNode()
        val address = node.config[SemanticsProperties.Text].first().text
        val form = URL(address).openConnection() as HttpURLConnection
        assertEquals(true, form.inputStream.use { String(it.readBytes()) }.contains("name=\"url\""))
        val post = URL(address).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("name=Phone&url=${URLEncoder.encode(url, "UTF-8")}".toByteArray()) }
        assertEquals(200, post.responseCode)
        until("3 ${strings.channels}")
        // closing the card stops the server (its button is below the small screen: no touch, its click action)
        rule.onNodeWithText(strings.btnClose).performSemanticsAction(SemanticsActions.OnClick)
        until(strings.serverHint, present = false)
        assertEquals(true, runCatching { URL(address).openConnection().connect() }.isFailure)
        System.clearProperty("playlist.server.host")
    }
}

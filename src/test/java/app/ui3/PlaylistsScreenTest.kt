package app.ui3

import XtreamStub
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import app.playback.importPlaylist
import app.playlist.PlaylistParser
import app.playlist2.PlaylistServer
import app.theme.AppTheme
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.buildDatabase
import com.meltetor.app.data.model.Playlist
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// MainActivity does not start yet in this branch: the playlists section runs in a plain activity,
// its callbacks calling the view model as MainCallback, PlaylistActions and PlaylistSaver do.
@RunWith(RobolectricTestRunner::class)
// The default 320dp width: wider, a text field in a dialog never lets Compose idle (robolectric#8460).
class PlaylistsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val url get() = "http://127.0.0.1:${server.address.port}/list.m3u"
    private var m3u = "#EXTM3U\n#EXTINF:-1,One\nhttp://h/1.ts\n#EXTINF:-1,Two\nhttp://h/2.ts\n#EXTINF:-1,Three\nhttp://h/3.ts\n"
    private lateinit var db: AppDatabase
    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        server.createContext("/list.m3u") { exchange ->
            val body = m3u.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        db = buildDatabase(ApplicationContextModule(context))
        vm = MainViewModel(PlaylistRepository(db, db.playlistDao(), db.channelDao(), PlaylistParser, OkHttpClient()), SettingsStore(context))
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        server.stop(0)
        db.close()
    }

    private fun launch(block: suspend MainViewModel.() -> Unit) { vm.viewModelScope.launch { vm.block() } }

    private fun show(lan: PlaylistServer? = null) = rule.setContent {
        AppTheme {
            val state = vm.mutableState.collectAsState().value
            val add: (String, String) -> Unit = { _, url -> launch { createM3uPlaylist(url) } }
            if (lan != null) showServerImportDialog(add, {}, lan)
            PlaylistsSection(
                state.playlists,
                add,
                { name, host, user, pass -> launch { importPlaylist(this, host, user, pass, name) } },
                { url -> launch { deletePlaylist(url as String) } },
                { p -> launch { refreshPlaylist((p as Playlist).url, silent = false) } },
                { p -> launch { (p as Playlist).let { repository.playlistDao.update(it.copy(isActive = !it.isActive)) } } },
            )
        }
    }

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

    @Test
    fun addM3uAndXtreamThenToggleRefreshAndDelete() {
        show()
        rule.onNodeWithText("Add Playlist").performClick()
        // a blank name adds nothing and the dialog stays
        type("M3U URL", url)
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        assertEquals(0, vm.mutableState.value.playlists.size)
        type("Playlist Name", "Mine")
        rule.onNodeWithText("Save").performClick()
        until("3 channels")

        rule.onNode(isToggleable()).performClick()
        until("inactive") { vm.mutableState.value.playlists.single().isActive.not() }
        rule.onNode(isToggleable()).assertIsOff()
        m3u += "#EXTINF:-1,Four\nhttp://h/4.ts\n"
        rule.onNodeWithContentDescription("Refresh").performClick()
        until("4 channels")
        rule.onNodeWithContentDescription("Delete").performClick()
        until("4 channels", present = false)

        val xtream = XtreamStub.start(0, Path.of("stubs/xtream-accounts.txt"), Path.of("stubs/xtream-channels.txt"))
        try {
            rule.onNodeWithText("Add Playlist").performClick()
            rule.onNodeWithText("Connect with Xtream Codes").performClick()
            type("Name", "My IPTV")
            type("Server URL", "http://127.0.0.1:${xtream.address.port}")
            type("Username", "demo")
            type("Password", "demo123")
            rule.onNodeWithText("Save").performClick()
            until("My IPTV")
            until("4 channels")
        } finally {
            xtream.stop(0)
        }
    }

    @Test
    fun aPhoneSendsAPlaylistToTheLanImportServer() {
        val lan = PlaylistServer(0, InetAddress.getLoopbackAddress())
        show(lan)
        until("http://127.0.0.1:")
        val form = URL(lan.state.value.url).openConnection() as HttpURLConnection
        assertEquals(true, form.inputStream.use { String(it.readBytes()) }.contains("name=\"url\""))
        val post = URL(lan.state.value.url).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("name=Phone&url=${java.net.URLEncoder.encode(url, "UTF-8")}".toByteArray()) }
        assertEquals(200, post.responseCode)
        until("3 channels")
        assertEquals(null, lan.state.value.receivedUrl)
        lan.stop()
    }
}

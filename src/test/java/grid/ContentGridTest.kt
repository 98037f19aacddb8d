package grid

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import app.playlist.PlaylistParser
import app.theme.AppTheme
import app.ui3.ChannelSectionList
import app.ui3.MainUiState
import app.ui3.MainViewModel
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.buildDatabase
import com.meltetor.app.data.model.Channel
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// MainActivity is not in the build yet: the live section and the global search run in a plain
// activity over the view model, with the callbacks doing what MainCallback 2/20/28 and
// PlaylistActions 3 do.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ContentGridTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private lateinit var db: AppDatabase
    private lateinit var vm: MainViewModel

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        server.stop(0)
        db.close()
    }

    private fun until(done: (MainUiState) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(vm.mutableState.value)) return
            Thread.sleep(20)
        }
        throw AssertionError("state never reached: ${vm.mutableState.value}")
    }

    private fun start() {
        server.createContext("/list.m3u") { exchange ->
            val body = M3U.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        db = buildDatabase(ApplicationContextModule(context))
        vm = MainViewModel(PlaylistRepository(db, db.playlistDao(), db.channelDao(), PlaylistParser, OkHttpClient()), SettingsStore(context))
        vm.viewModelScope.launch { vm.createM3uPlaylist("http://127.0.0.1:${server.address.port}/list.m3u") }
        until { it.channels.size == 3 }
    }

    @Test
    fun liveSectionAndGlobalSearchListNarrowFavouriteAndPlay() {
        start()
        val played = mutableListOf<Any?>()
        val global = mutableStateOf(false)
        rule.setContent {
            AppTheme {
                val s by vm.mutableState.collectAsState()
                if (global.value) {
                    ChannelSectionList.showChannelSections(
                        s.globalSearchQuery, s.globalSearchResults,
                        { q -> vm.mutableState.update { it.copy(globalSearchQuery = q as String) } }, {}, {}, currentComposer, 0,
                    )
                } else {
                    ContentGrid.render(
                        s.groups, s.channels, s.selectedGroup, s.liveSelectedItem, s.searchQuery,
                        { played += it }, { vm.viewModelScope.launch { vm.toggleFavorite(it as Channel) } },
                        { vm.onSelectGroup(it as String?) }, { q -> vm.mutableState.update { it.copy(searchQuery = q as String) } },
                        s.isLoading, "Live TV", currentComposer, 0,
                    )
                }
            }
        }
        rule.onNodeWithText("Live TV (3)").assertExists()
        rule.onNodeWithText("News").assertExists()
        rule.onNodeWithText("Sport").performClick()
        until { it.channels.size == 1 }
        rule.onNodeWithText("News 2").assertDoesNotExist()
        rule.onNodeWithText("All Groups").performClick()
        until { it.channels.size == 3 }
        rule.onNode(hasSetTextAction()).performTextInput("News 2")
        until { it.channels.size == 1 }
        rule.onNodeWithText("Sport 1").assertDoesNotExist()
        rule.onNodeWithContentDescription("Clear").performClick()
        until { it.channels.size == 3 }
        rule.onNodeWithText("Sport 1").performTouchInput { longClick() }
        until { it.favorites.map { c -> c.name } == listOf("Sport 1") }
        rule.onNodeWithText("News 1").performClick()
        assertEquals("News 1", (played.single() as Channel).name)

        global.value = true
        rule.onNode(hasSetTextAction()).performTextInput("1")
        until { it.globalSearchResults.size == 2 }
        rule.onNodeWithText("Live TV").assertExists()
        rule.onNodeWithText("Sport 1").assertExists()
        rule.onNodeWithText("News 2").assertDoesNotExist()
        rule.onNodeWithContentDescription("Clear").performClick()
        until { it.globalSearchResults.isEmpty() }
        rule.onNodeWithText("Live TV").assertDoesNotExist()
    }

    companion object {
        private const val M3U = "#EXTM3U\n" +
            "#EXTINF:-1 group-title=\"News\",News 1\nhttp://h/live/u/p/1.ts\n" +
            "#EXTINF:-1 group-title=\"News\",News 2\nhttp://h/live/u/p/2.ts\n" +
            "#EXTINF:-1 group-title=\"Sport\",Sport 1\nhttp://h/live/u/p/3.ts\n"
    }
}

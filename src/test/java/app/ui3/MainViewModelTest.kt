/*
 * Drives MainViewModel with a loopback server that serves the current m3u text at /list.m3u, a
 * fresh database and a cleared DataStore. act launches an action in the view model's scope and
 * advances the main looper in 100 ms steps until a state predicate holds or 30 seconds pass. Every
 * test therefore waits on state rather than on an action's return. The tests cover adding and
 * deleting a playlist, searches, favourites, hidden categories and sorting, and the default
 * category. They also cover download errors, the hourly refresh and settings in the state.
 */
package app.ui3

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.importer.PlaylistRepository
import app.locale.DataStoreProvider
import app.locale.SettingsStore
import app.locale.setDefaultLiveCategory
import app.playlist.PlaylistParser
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.buildDatabase
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val url get() = "http://127.0.0.1:${server.address.port}/list.m3u"
    private lateinit var db: AppDatabase
    private lateinit var vm: MainViewModel
    /**
     * The body the handler sends, read on each request, so a test can change it between downloads.
     */
    private var m3u = M3U

    @Before
    fun setUp() {
        server.createContext("/list.m3u") { exchange ->
            val body = m3u.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Cleared before the view model is built, so the model starts from default settings.
        runBlocking { DataStoreProvider.getDataStore(context).edit { it.clear() } }
        db = buildDatabase(ApplicationContextModule(context))
        val repository = PlaylistRepository(db, db.playlistDao(), db.channelDao(), PlaylistParser, OkHttpClient())
        vm = MainViewModel(repository, SettingsStore(context))
    }

    @After
    fun tearDown() {
        // Cancelled first so that no view-model coroutine is still using the repository while the
        // server and database shut down.
        vm.viewModelScope.cancel()
        server.stop(0)
        // waits for an open still running on Room's thread: closing during it deadlocks
        db.openHelper.writableDatabase
        db.close()
    }

    /** Runs an action the way MainCallback does, then lets the main looper run until [done] holds. */
    private fun act(done: (MainUiState) -> Boolean, action: suspend MainViewModel.() -> Unit = {}): MainUiState {
        // launch returns at once; the loop below is what lets the work run.
        vm.viewModelScope.launch { vm.action() }
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // idleFor runs the main looper's tasks and moves its paused clock 100 ms, so delays in
            // the view model advance too; the sleep gives work on other threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(vm.mutableState.value)) return vm.mutableState.value
            Thread.sleep(20)
        }
        // The message carries the last state, so the failure shows which field never matched.
        throw AssertionError("state never reached: ${vm.mutableState.value}")
    }

    /**
     * Waits for the whole M3U to land: three live channels in two groups, plus movies, series and
     * their groups.
     */
    private fun addPlaylist() = act({ it.channels.size == 3 && it.movies.isNotEmpty() && it.series.isNotEmpty() && it.movieGroups.isNotEmpty() && it.seriesGroups.isNotEmpty() && it.groups.size == 2 }) { createM3uPlaylist(url) }

    /** A playlist already in the database is downloaded once, by the auto refresh at start. */
    private fun stored(): MainUiState {
        runBlocking { db.playlistDao().insert(com.meltetor.app.data.model.Playlist(name = "P", url = url)) }
        // No action is passed; the wait observes three live channels and loading finished.
        return act({ it.channels.size == 3 && !it.isLoading })
    }

    /**
     * Sorted so the checks do not depend on the order in which the state lists channels.
     */
    private fun names(list: List<com.meltetor.app.data.model.Channel>) = list.map { it.name }.sorted()

    @Test
    fun addingAPlaylistFillsTheSectionsAndDeletingItEmptiesThem() {
        val state = addPlaylist()
        assertEquals(listOf("News 1", "News 2", "Sport 1"), names(state.channels))
        assertEquals(listOf("News", "Sport"), state.groups)
        assertEquals(listOf("Film"), names(state.movies))
        assertEquals(listOf("Drama"), state.movieGroups)
        assertEquals(listOf("Show S01E01"), names(state.series))
        assertEquals(listOf("Comedy"), state.seriesGroups)
        assertEquals(null, state.errorMessage)

        // Deleting by URL must empty the playlist list and every section.
        act({ it.playlists.isEmpty() && it.channels.isEmpty() && it.movies.isEmpty() && it.groups.isEmpty() && it.series.isEmpty() && it.seriesGroups.isEmpty() }) { deletePlaylist(url) }
    }

    @Test
    fun aSectionSearchNarrowsItsListAndABlankOneRestoresIt() {
        addPlaylist()
        // as PlaylistActions kind 3 and MainCallback kind 13 write it
        act({ names(it.channels) == listOf("Sport 1") }) { mutableState.update { it.copy(searchQuery = "spo") } }
        act({ it.channels.size == 3 }) { mutableState.update { it.copy(searchQuery = "") } }
        // With the search blank again, selecting News narrows the list to its two channels.
        act({ names(it.channels) == listOf("News 1", "News 2") }) { onSelectGroup("News") }
        val global = act({ it.globalSearchResults.isNotEmpty() }) { mutableState.update { it.copy(globalSearchQuery = "s") } }
        // Film is the only name without an s in either case, so the global search covers every
        // section and ignores case.
        assertEquals(listOf("News 1", "News 2", "Show S01E01", "Sport 1"), names(global.globalSearchResults))
    }

    @Test
    fun aFavouriteShowsInFavouritesAHiddenCategoryLeavesItsSectionAndTheSortOrdersIt() {
        // stored returns the state after the start-up download, so Sport 1 carries its database
        // row for toggleFavorite.
        val sport = stored().channels.first { it.name == "Sport 1" }
        act({ names(it.favorites) == listOf("Sport 1") }) { toggleFavorite(sport) }
        // Hiding Sport removes it from the live groups but leaves the movie groups as they were.
        val hidden = act({ it.groups == listOf("News") }) { setHiddenLiveCategories(setOf("Sport")) }
        assertEquals(listOf("News 1", "News 2"), names(hidden.channels))
        assertEquals(listOf("Drama"), hidden.movieGroups)
        // With a favourite present and nothing hidden, FAVORITES_GROUP comes first among the live
        // groups.
        act({ it.groups == listOf(FAVORITES_GROUP, "News", "Sport") && it.channels.size == 3 }) { setHiddenLiveCategories(emptySet()) }
        act({ names(it.channels) == listOf("Sport 1") }) { onSelectGroup(FAVORITES_GROUP) }
        // the live channel sort as the store hands it on (a store write here can hang after other store tests)
        act({ it.channels.map { c -> c.name } == listOf("Sport 1", "News 2", "News 1") }) { mutableState.update { it.copy(channelSort = "za") }; onSelectGroup(null) }
    }

    @Test
    fun theDefaultCategoryIsAppliedOnFirstOpenAndThePromptShowsWhenNoneIsSet() {
        // With no default category stored, the first open still sets defaultCategoryApplied and
        // raises showDefaultCategoryPrompt.
        assertTrue(act({ it.defaultCategoryApplied && it.channels.size == 3 }) { createM3uPlaylist(url) }.showDefaultCategoryPrompt)
        runBlocking { vm.settingsManager.setDefaultLiveCategory("Sport") }
        // The old model is cancelled before a new one is built on the same repository and store,
        // so only one model runs.
        vm.viewModelScope.cancel()
        vm = MainViewModel(vm.repository, vm.settingsManager)
        val state = act({ it.defaultCategoryApplied && names(it.channels) == listOf("Sport 1") })
        assertEquals("Sport", state.selectedGroup)
        assertEquals(false, state.showDefaultCategoryPrompt)
        runBlocking { vm.settingsManager.setDefaultLiveCategory(null) }
    }

    @Test
    fun aFailingDownloadShowsItsErrorMessage() {
        // Replacing list with missing gives /missing.m3u, which no context handles, so HttpServer
        // answers 404.
        val state = act({ it.errorMessage != null && !it.isLoading }) { createM3uPlaylist(url.replace("list", "missing")) }
        assertEquals("HTTP 404", state.errorMessage)
        assertTrue(state.channels.isEmpty())
    }

    @Test
    fun aStoredPlaylistIsDownloadedAtStartAndAgainAfterAnHour() {
        stored()
        m3u = M3U.replace("Sport 1", "Sport 2")
        // The clock moves 59 minutes without a new download, so the old list is still shown
        // although the server now serves Sport 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59))
        assertTrue(vm.mutableState.value.channels.any { it.name == "Sport 1" })
        // Two more minutes pass the hour, and act then waits for the second download to show Sport
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        act({ state -> state.channels.any { it.name == "Sport 2" } })
    }

    @Test
    fun settingsShowInTheStateAndTheFirstLaunchIsMarkedDone() {
        val store = SettingsStore(context)
        // The predicate reads the store, not the state, and waits until the view model has written
        // firstLaunchDone; the state still shows the false it read at start.
        act({ runBlocking { store.firstLaunchDone.first() } })
        assertEquals(false, vm.mutableState.value.firstLaunchDone)
        // Inside also, vm still names the old model, so the new one is built from its repository
        // before the old one is cancelled.
        vm = MainViewModel(vm.repository, store).also { vm.viewModelScope.cancel() }
        act({ it.firstLaunchDone })
        act({ it.autoStart && !it.timeFormat24h && !it.subtitleEnabled && it.liveTimeshift }) {
            setAutoStart(true); setTimeFormat24h(false); setSubtitleEnabled(false); setLiveTimeshift(true)
        }
        // setPin stores 1234; verifyAndSetParentalLock with the wrong 0000 keeps it, and with 1234
        // removes it.
        act({ it.parentalPin == "1234" }) { setPin("1234") }
        act({ it.parentalPin == "1234" }) { verifyAndSetParentalLock("0000") }
        act({ it.parentalPin == null }) { verifyAndSetParentalLock("1234") }
    }

    companion object {
        /**
         * Five entries: three live channels under News and Sport, plus one movie and one series
         * told apart by their URL paths, each in its own group.
         */
        private const val M3U = "#EXTM3U\n" +
            "#EXTINF:-1 group-title=\"News\",News 1\nhttp://h/live/u/p/1.ts\n" +
            "#EXTINF:-1 group-title=\"News\",News 2\nhttp://h/live/u/p/2.ts\n" +
            "#EXTINF:-1 group-title=\"Sport\",Sport 1\nhttp://h/live/u/p/3.ts\n" +
            "#EXTINF:-1 group-title=\"Drama\",Film\nhttp://h/movie/u/p/4.mp4\n" +
            "#EXTINF:-1 group-title=\"Comedy\",Show S01E01\nhttp://h/series/u/p/5.mp4\n"
    }
}

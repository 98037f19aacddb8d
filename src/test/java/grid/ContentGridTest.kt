/*
 * Runs MainActivity under Robolectric over an M3U served from a loopback HTTP server. It covers
 * the live section's category prompt, group filter, search and favourites, the movie route to an
 * external player or to PlayerActivity, and global search. Each test begins with open, which
 * registers the playlist, starts the server, has the view model import it, waits until both live
 * groups are loaded and returns the strings for the UI's language. until polls the view model's
 * state while idling the main looper and Compose, and fails with the last state when it never
 * matches.
 */
package grid

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import app.locale.Translations
import app.ui3.MainUiState
import com.meltetor.app.ui.main.MainActivity
import com.meltetor.app.ui.player.PlayerActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import language.LanguageCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The sections through MainActivity, over a playlist the program imports from a local server.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ContentGridTest {
    /**
     * The rule launches MainActivity itself, and vm reads that activity's view model on every
     * access.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Port 0 picks a free loopback port; open builds the playlist URL from it.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val vm get() = rule.activity.viewModel

    @After
    fun tearDown() = server.stop(0)

    /**
     * Up to 300 rounds of 100 ms looper time, a Compose idle wait and a 20 ms sleep, so at least
     * six seconds pass before the failure reports the state.
     */
    private fun until(done: (MainUiState) -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            if (done(vm.mutableState.value)) return
            Thread.sleep(20)
        }
        throw AssertionError("state never reached: ${vm.mutableState.value}")
    }

    private fun open(): app.locale.ButtonStrings {
        // Registered before start, so the import's request always finds the playlist.
        server.createContext("/list.m3u") { exchange ->
            val body = M3U.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Launched in the view model's own scope, so the import runs as it does in the app, while
        // until idles the looper for it.
        vm.viewModelScope.launch { vm.createM3uPlaylist("http://127.0.0.1:${server.address.port}/list.m3u") }
        // News 1, News 2 and Sport 1 fill the two live groups, Qa News and Qa Sport; Film 1 in Qa
        // Films is expected among the movies instead.
        until { it.allLiveGroups.size == 2 && it.defaultCategoryApplied }
        // past the first-launch language picker (shown when this test is the JVM's first launch)
        vm.mutableState.update { it.copy(firstLaunchDone = true) }
        return Translations.forLanguage(LanguageCode.parse(vm.mutableState.value.language))
    }

    /**
     * Types into the node with a SetText action, the search field, by setting its text directly.
     */
    private fun search(text: String) =
        rule.onNode(hasSetTextAction()).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }

    @Test
    fun liveOffersADefaultCategoryListsGroupsSearchesFavouritesAndPlays() {
        val strings = open()
        // as the view model raises it when no default category is stored
        vm.mutableState.update { it.copy(showDefaultCategoryPrompt = true) }
        rule.onNodeWithText(strings.liveTab).performClick()
        rule.onNodeWithText(strings.defaultCategoryPrompt).assertExists()
        // No leaves the stored default alone (in the full suite a store write here, or the prompt's
        // group list, can keep Compose from idling)
        rule.onNodeWithText(strings.no).performClick()
        // Waits for the state to change before checking that the prompt is gone.
        until { !it.showDefaultCategoryPrompt }
        rule.onNodeWithText(strings.defaultCategoryPrompt).assertDoesNotExist()
        rule.onNodeWithText(strings.allGroups).performClick()
        // Qa Sport holds only Sport 1, so the list narrows to it.
        rule.onNodeWithText("Qa Sport").performClick()
        until { it.channels.map { c -> c.name } == listOf("Sport 1") }
        rule.onNodeWithText("Qa News").assertExists()
        rule.onNodeWithText("News 2").assertDoesNotExist()
        rule.onNodeWithText(strings.allGroups).performClick()
        search("News 2")
        // News 2 matches only one of the three live channels.
        until { it.channels.size == 1 }
        rule.onNodeWithText("News 1").assertDoesNotExist()
        rule.onNodeWithContentDescription(strings.clear).performClick()
        // Clearing the search brings back all three live channels.
        until { it.channels.size == 3 }

        // A long press adds Sport 1 to the favourites.
        rule.onNodeWithText("Sport 1").performTouchInput { longClick() }
        until { it.favorites.map { c -> c.name } == listOf("Sport 1") }
        rule.onNodeWithText(strings.favorites).performClick()
        until { it.channels.map { c -> c.name } == listOf("Sport 1") }

        rule.onNodeWithText("Sport 1").performClick()
        // Robolectric records started intents instead of launching them; the test reads the next
        // one and checks its extras.
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component?.className)
        assertEquals("Sport 1", started.getStringExtra("channel_name"))
        assertEquals("http://h/live/u/p/3.ts", started.getStringExtra("channel_url"))
        assertEquals("Qa Sport", started.getStringExtra("channel_group"))
        // True because Sport 1 was made a favourite above.
        assertEquals(true, started.getBooleanExtra("channel_favorite", false))
        assertEquals("LIVE", started.getStringExtra("channel_content_type"))
    }

    @Test
    fun aMovieGoesToTheChosenExternalPlayerOrToThePlayerWhenNoneResolves() {
        val strings = open()
        // as the settings store it
        vm.mutableState.update { it.copy(externalPlayer = "vlc") }
        rule.onNodeWithText(strings.moviesTab).performClick()
        rule.onNodeWithText(strings.allGroups).performClick()
        // Waits until no movie group is selected and the movie list is loaded.
        until { it.selectedMovieGroup == null && it.movies.isNotEmpty() }
        rule.onNodeWithText("Film 1").performClick()
        // With externalPlayer set to vlc, the first tap starts an intent for the package checked
        // below, carrying the movie title.
        val vlc = shadowOf(rule.activity).nextStartedActivity
        assertEquals("org.videolan.vlc", vlc.component?.packageName)
        assertEquals("Film 1", vlc.getStringExtra("title"))
        // From here Robolectric throws when no activity resolves an intent. The external player's
        // intent resolves to none, so the next tap falls back to PlayerActivity with content type
        // MOVIE.
        shadowOf(rule.activity.application).checkActivities(true)
        rule.onNodeWithText("Film 1").performClick()
        val player = shadowOf(rule.activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        assertEquals("MOVIE", player.getStringExtra("channel_content_type"))
    }

    @Test
    fun globalSearchFindsEverySectionUntilCleared() {
        val strings = open()
        rule.onNodeWithText(strings.searchHint).performClick()
        search("1")
        // "1" matches News 1, Sport 1 and Film 1 across the sections, giving three results, but
        // not News 2.
        until { it.globalSearchResults.size == 3 }
        rule.onNodeWithText(strings.moviesTitle).assertExists()
        rule.onNodeWithText("Film 1").assertExists()
        rule.onNodeWithText("News 2").assertDoesNotExist()
        rule.onNodeWithContentDescription(strings.clear).performClick()
        until { it.globalSearchResults.isEmpty() }
        // After clearing, no node shows Sport 1 at all.
        rule.onAllNodes(hasText("Sport 1")).fetchSemanticsNodes().let { assertEquals(0, it.size) }
    }

    companion object {
        /**
         * Four entries: three under /live/ in two groups and one under /movie/. Only the list
         * itself is fetched, never the stream hosts.
         */
        private const val M3U = "#EXTM3U\n" +
            "#EXTINF:-1 group-title=\"Qa News\",News 1\nhttp://h/live/u/p/1.ts\n" +
            "#EXTINF:-1 group-title=\"Qa News\",News 2\nhttp://h/live/u/p/2.ts\n" +
            "#EXTINF:-1 group-title=\"Qa Sport\",Sport 1\nhttp://h/live/u/p/3.ts\n" +
            "#EXTINF:-1 group-title=\"Qa Films\",Film 1\nhttp://h/movie/u/p/4.mp4\n"
    }
}

/*
 * Builds a database and a PlayerViewModel over a real PlaylistRepository and inserts three live
 * channels and one movie. It then checks two things: loadChannels fills the list and groups from
 * the live channels and sets the index of the given channel; selectChannel moves to another
 * channel and stamps its lastWatched in the database.
 */
package app.player.ui

import androidx.test.core.app.ApplicationProvider
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import app.playlist.PlaylistParser
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.buildDatabase
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import com.meltetor.app.data.model.Playlist
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: PlayerViewModel

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        db = buildDatabase(ApplicationContextModule(context))
        val repository = PlaylistRepository(db, db.playlistDao(), db.channelDao(), PlaylistParser, OkHttpClient())
        viewModel = PlayerViewModel(repository, SettingsStore(context))
    }

    @After
    fun tearDown() = db.close()

    /**
     * Takes the first emission of the live channel flow, so the movie is left out; the tests index
     * into this list in the DAO's order.
     */
    private fun live() = runBlocking { db.channelDao().getAll(ContentType.LIVE).first() }

    @Test
    fun loadsTheTypesChannelsAndSelectingStampsTheChannel() {
        runBlocking {
            val playlistId = db.playlistDao().insert(Playlist(name = "P", url = "http://127.0.0.1/p.m3u"))
            // Groups A, B and B give two distinct groups, and the movie tests that other content
            // types are filtered out.
            db.channelDao().insertAll(listOf("A", "B", "B").mapIndexed { i, group ->
                Channel(playlistId = playlistId, name = "Ch $i", url = "http://127.0.0.1/$i.ts", groupTitle = group)
            } + Channel(playlistId = playlistId, name = "Film", url = "http://127.0.0.1/f.mp4", contentType = ContentType.MOVIE))
        }
        val channels = live()
        runBlocking { viewModel.loadChannels(channels[1]) }
        var state = viewModel.uiState.value
        assertEquals(channels, state.channelList)
        // Only live channels count, and each group appears once.
        assertEquals(listOf("A", "B"), state.allGroups)
        // channels[1] sits at index 1 of the loaded list.
        assertEquals(1, state.currentIndex)

        runBlocking { viewModel.selectChannel(channels[2]) }
        state = viewModel.uiState.value
        assertEquals(channels[2] to 2, state.channel to state.currentIndex)
        // Reads the row again, so a positive lastWatched shows that the time was written to the
        // database and not only to the state.
        assertTrue(live()[2].lastWatched > 0)
    }
}

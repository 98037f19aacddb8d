/*
 * Checks the application's generated singleton component. The same component comes back on every
 * call, and each of its four providers hands out one instance of the expected type. MainActivity
 * and PlayerActivity receive those same instances.
 */
package com.meltetor.app

import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import com.meltetor.app.data.db.AppDatabase
import android.content.Intent
import com.meltetor.app.ui.main.MainActivity
import com.meltetor.app.ui.player.PlayerActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class ObjectGraphTest {
    private val app = ApplicationProvider.getApplicationContext<MELTETORApp>()

    @Test
    fun theGraphHandsOutOneOfEachSingleton() {
        // The cast reaches the provider fields of the generated component.
        val graph = app.generatedComponent() as SingletonComponentImpl
        assertSame(graph, app.generatedComponent())
        // Two get calls returning the same object show that each provider caches a single
        // instance.
        for (provider in listOf(graph.okHttpClientProvider, graph.appDatabaseProvider, graph.playlistRepositoryProvider, graph.settingsStoreProvider)) {
            assertSame(provider.get(), provider.get())
        }
        assertTrue(graph.okHttpClientProvider.get() is OkHttpClient)
        assertTrue(graph.appDatabaseProvider.get() is AppDatabase)
        assertTrue(graph.playlistRepositoryProvider.get() is PlaylistRepository)
        assertTrue(graph.settingsStoreProvider.get() is SettingsStore)
    }

    @Test
    fun bothActivitiesGetTheirViewModelsAndThePlayerItsClientFromTheGraph() {
        val graph = app.generatedComponent() as SingletonComponentImpl
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(graph.playlistRepositoryProvider.get(), main.viewModel.repository)
        // PlayerActivity is started with a channel name and URL in its intent extras.
        val intent = Intent(app, PlayerActivity::class.java).putExtra("channel_name", "A").putExtra("channel_url", "http://127.0.0.1:9/a.ts")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        assertSame(graph.okHttpClientProvider.get(), player.okHttpClient)
        // The player's view model gets the same settings store instance from the graph.
        assertSame(graph.settingsStoreProvider.get(), player.viewModel.settingsManager)
    }
}

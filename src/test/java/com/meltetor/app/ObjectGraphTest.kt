package com.meltetor.app

import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import com.meltetor.app.data.db.AppDatabase
import dagger.hilt.android.internal.managers.ServiceComponentManager
import okhttp3.OkHttpClient
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectGraphTest {
    private val app = ApplicationProvider.getApplicationContext<MELTETORApp>()

    @Test
    fun theGraphHandsOutOneOfEachSingleton() {
        val graph = app.generatedComponent() as SingletonComponentImpl
        assertSame(graph, app.generatedComponent())
        for (provider in listOf(graph.okHttpClientProvider, graph.appDatabaseProvider, graph.playlistRepositoryProvider, graph.settingsStoreProvider)) {
            assertSame(provider.get(), provider.get())
        }
        assertTrue(graph.okHttpClientProvider.get() is OkHttpClient)
        assertTrue(graph.appDatabaseProvider.get() is AppDatabase)
        assertTrue(graph.playlistRepositoryProvider.get() is PlaylistRepository)
        assertTrue(graph.settingsStoreProvider.get() is SettingsStore)
    }
}

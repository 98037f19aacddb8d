package app.locale

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The one preferences store of the process; DataStore allows a single instance per file.
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The store with each edit run on the IO dispatcher. DataStore runs an edit in its caller's context
 * and queues edits behind one another, so an edit begun from a main thread that is busy or gone
 * would hold every later one.
 */
private class IoEdits(private val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        withContext(Dispatchers.IO) { store.updateData(transform) }
}

/** Hands out the app's settings store, whatever context it is asked with. */
object DataStoreProvider {
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = IoEdits(context.applicationContext.settingsDataStore)
}

/** The same store as [DataStoreProvider.getDataStore]. */
val Context.dataStore: DataStore<Preferences>
    get() = DataStoreProvider.getDataStore(this)

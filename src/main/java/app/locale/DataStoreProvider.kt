package app.locale

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The one preferences store of the process; DataStore allows a single instance per file.
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Hands out the app's settings store, whatever context it is asked with. */
object DataStoreProvider {
    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.settingsDataStore

    fun store(context: Context): DataStore<Preferences> = getDataStore(context)
}

/** The same store as [DataStoreProvider.getDataStore]. */
val Context.dataStore: DataStore<Preferences>
    get() = DataStoreProvider.getDataStore(this)

/*
 * Writes a set of hidden category keys into the preferences data store for one of three content
 * kinds, chosen by mode: 0 for live, 1 for VOD and any other value for series. Each branch gets
 * the data store from the app context held by the view model's settings, then hands an editing
 * object to edit. DataStore applies that edit as one atomic update.
 */
package app.ui3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.locale.DataStoreProvider
import app.locale.SetHiddenVodCategories
import app.locale.SetHiddenLiveCategories
import app.locale.SettingsStore
import app.locale.SetHiddenSeriesCategories
import kotlinx.coroutines.CoroutineScope

class PreferencesSetEditor(
    private val viewModel: MainViewModel,
    private val keys: Set<String>,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is not read, and the call suspends until edit has finished
     * writing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val settings: SettingsStore = viewModel.settingsManager
        when (mode) {
            0 -> {
                val store = DataStoreProvider.getDataStore(settings.appContext)
                val preferences = SetHiddenLiveCategories(keys, null)
                // The Set* object is built from the keys and a null second argument, then cast to
                // the suspend transform that edit expects.
                store.edit(preferences as suspend (MutablePreferences) -> Unit)
            }
            1 -> {
                val store = DataStoreProvider.getDataStore(settings.appContext)
                val preferences = SetHiddenVodCategories(keys, null)
                store.edit(preferences as suspend (MutablePreferences) -> Unit)
            }
            else -> {
                val store = DataStoreProvider.getDataStore(settings.appContext)
                val preferences = SetHiddenSeriesCategories(keys, null)
                store.edit(preferences as suspend (MutablePreferences) -> Unit)
            }
        }
    }
}

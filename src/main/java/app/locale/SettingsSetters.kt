/*
 * Public suspend setters on SettingsStore, where each call is one DataStore edit on the store from
 * DataStoreProvider.getDataStore(appContext). Most setters build a Java edit-step object with a
 * null continuation and pass it to the first write, which hands it to edit as the edit block. The
 * rest pass a key and a nullable value to the second write, which sets the key, or removes it when
 * the value is null. No setter reads the store before writing.
 */
package app.locale

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

// Runs one edit step (a Java SuspendLambda of arity 2) on the store.
@Suppress("UNCHECKED_CAST")
private suspend fun SettingsStore.write(step: Any) {
    // The step must be a Function2 taking (prefs, continuation). Its create makes a fresh instance
    // bound to edit's prefs and continuation, so the null continuation given at construction is
    // never used.
    DataStoreProvider.getDataStore(appContext).edit(step as suspend (MutablePreferences) -> Unit)
}

private suspend fun <T> SettingsStore.write(key: Preferences.Key<T>, value: T?) {
    // Only null removes the key. An empty string is stored as a value. For example,
    // setDefaultMovieCategory(null) deletes defaultMovieCategoryKey, while
    // setDefaultMovieCategory("") stores "".
    DataStoreProvider.getDataStore(appContext).edit { if (value != null) it[key] = value else it.remove(key) }
}

/** null removes the choice, so the default "tr" applies again. */
suspend fun SettingsStore.setLanguage(code: String?) = write(SetLanguage(null, code))

/**
 * String steps take (continuation, value), but Boolean, Set and List steps take (value,
 * continuation), so the argument order changes with the step type.
 */
suspend fun SettingsStore.setSubtitleSize(size: String) = write(SetSubtitleSize(null, size))

suspend fun SettingsStore.setSubtitleColor(color: String) = write(SetSubtitleColor(null, color))

suspend fun SettingsStore.setSubtitleBackground(background: String) = write(SetSubtitleBackground(null, background))

suspend fun SettingsStore.setSubtitleLanguage(language: String) = write(SetSubtitleLanguage(null, language))

suspend fun SettingsStore.setSubtitleEnabled(enabled: Boolean) = write(SetSubtitleEnabled(enabled, null))

suspend fun SettingsStore.setHiddenLiveCategories(groups: Set<String>) = write(SetHiddenLiveCategories(groups, null))

suspend fun SettingsStore.setHiddenVodCategories(groups: Set<String>) = write(SetHiddenVodCategories(groups, null))

suspend fun SettingsStore.setHiddenSeriesCategories(groups: Set<String>) = write(SetHiddenSeriesCategories(groups, null))

suspend fun SettingsStore.setCategoryOrderLive(groups: List<String>) = write(SetCategoryOrderLive(groups, null))

suspend fun SettingsStore.setCategoryOrderMovies(groups: List<String>) = write(SetCategoryOrderMovies(groups, null))

suspend fun SettingsStore.setCategoryOrderSeries(groups: List<String>) = write(SetCategoryOrderSeries(groups, null))

/** null removes the PIN. */
suspend fun SettingsStore.setParentalPin(pin: String?) = write(SetParentalPin(null, pin))

/** null removes the default, so the section opens on its first group. */
suspend fun SettingsStore.setDefaultLiveCategory(group: String?) = write(SetDefaultLiveCategory(null, group))

/**
 * This goes through the key-based write, and null clears the key here too.
 */
suspend fun SettingsStore.setDefaultMovieCategory(group: String?) = write(SettingsStore.defaultMovieCategoryKey, group)

suspend fun SettingsStore.setDefaultSeriesCategory(group: String?) = write(SettingsStore.defaultSeriesCategoryKey, group)

suspend fun SettingsStore.setAppTheme(theme: String) = write(SetAppTheme(null, theme))

suspend fun SettingsStore.setLiveTimeshift(enabled: Boolean) = write(SetLiveTimeshift(enabled, null))

/**
 * The arity argument is passed on to SuspendLambda, and 2 is the same arity that
 * SetFirstLaunchDone's create uses.
 */
suspend fun SettingsStore.setFirstLaunchDone() = write(SetFirstLaunchDone(2, null))

suspend fun SettingsStore.setChannelSort(sort: String) = write(SetChannelSort(null, sort))

/**
 * The parameter is non-null, so this write always sets the key and never removes it.
 */
suspend fun SettingsStore.setStreamFormat(format: String) = write(SettingsStore.streamFormatKey, format)

suspend fun SettingsStore.setDeviceType(type: String) = write(SettingsStore.deviceTypeKey, type)

suspend fun SettingsStore.setExternalPlayer(player: String) = write(SettingsStore.externalPlayerKey, player)

suspend fun SettingsStore.setPlayerType(type: String) = write(SettingsStore.playerTypeKey, type)

suspend fun SettingsStore.setAutoStart(enabled: Boolean) = write(SetAutoStart(enabled, null))

suspend fun SettingsStore.setTimeFormat24h(enabled: Boolean) = write(SetTimeFormat24h(enabled, null))

package app.ui3

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.importer.ImportError
import app.importer.PlaylistRepository
import app.importer.RefreshSuccess
import app.locale.IndexedFlow
import app.locale.SettingsStore
import app.locale.setAutoStart
import app.locale.setLiveTimeshift
import app.locale.setParentalPin
import app.locale.setSubtitleEnabled
import app.locale.setTimeFormat24h
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import com.meltetor.app.data.model.Playlist
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The main screen's state and actions. The start-up jobs are ViewModelFlowCollector's: the hidden
 * categories and category orders copied into the state, one debounced search per section and the
 * global search through the DAOs, and the auto refresh at start and every hour.
 */
class MainViewModel(
    val repository: PlaylistRepository,
    val settingsManager: SettingsStore
) : ViewModel() {
    val mutableState = MutableStateFlow(MainUiState())

    // The search inputs of the sections, read from the state: live query and group (IndexedFlow
    // 27, 28), movie query (29) and group, series query and group, global query (MappedFlow 0-3).
    val liveQueryFlow = IndexedFlow(mutableState, 27).strings()
    val liveGroupFlow = IndexedFlow(mutableState, 28).strings()
    val movieQueryFlow = IndexedFlow(mutableState, 29).strings()
    val movieGroupFlow = MappedFlow(mutableState, 0).strings()
    val seriesQueryFlow = MappedFlow(mutableState, 1).strings()
    val seriesGroupFlow = MappedFlow(mutableState, 2).strings()
    val globalQueryFlow = MappedFlow(mutableState, 3).strings()

    // What the live, movie and series searches found, hidden groups included.
    internal val found = arrayOf(emptyList<Channel>(), emptyList(), emptyList())

    /**
     * [state] with the groups and items each section shows: all of them less the hidden groups,
     * the groups of the saved category order first, the live channels in the live channel sort.
     * A section's favourites and recently watched items are two groups before its own, each while
     * it has any; the selected one lists them in place of the search results.
     */
    internal fun visible(state: MainUiState) = state.run {
        fun lists(type: ContentType, hidden: Set<String>) = listOf(FAVORITES_GROUP to favorites, RECENT_GROUP to recentChannels)
            .map { (group, list) -> group to list.filter { it.contentType == type && it.groupTitle !in hidden } }
            .filter { it.second.isNotEmpty() }.toMap()
        val live = lists(ContentType.LIVE, hiddenLiveCategories)
        val movie = lists(ContentType.MOVIE, hiddenVodCategories)
        val show = lists(ContentType.SERIES, hiddenSeriesCategories)
        copy(
            groups = live.keys.toList() + shown(allLiveGroups, hiddenLiveCategories, categoryOrderLive),
            movieGroups = movie.keys.toList() + shown(allMovieGroups, hiddenVodCategories, categoryOrderMovies),
            seriesGroups = show.keys.toList() + shown(allSeriesGroups, hiddenSeriesCategories, categoryOrderSeries),
            channels = live[selectedGroup] ?: found[0].filter { it.groupTitle !in hiddenLiveCategories }.sortedFor(channelSort),
            movies = movie[selectedMovieGroup] ?: found[1].filter { it.groupTitle !in hiddenVodCategories },
            series = show[selectedSeriesGroup] ?: found[2].filter { it.groupTitle !in hiddenSeriesCategories },
        )
    }

    init {
        for (job in 0..6) viewModelScope.launch(block = ViewModelFlowCollector(job, this))
        val dao = repository.channelDao
        into(repository.playlistDao.getAll()) { copy(playlists = it) }
        into(dao.getRecent()) { visible(copy(recentChannels = it)) }
        into(combine(dao.getAll(ContentType.LIVE), dao.getAll(ContentType.MOVIE), dao.getAll(ContentType.SERIES)) { a, b, c ->
            (a + b + c).filter { it.isFavorite }
        }) { visible(copy(favorites = it)) }
        into(dao.getGroups(ContentType.LIVE)) { visible(copy(allLiveGroups = it)) }
        into(dao.getGroups(ContentType.MOVIE)) { visible(copy(allMovieGroups = it)) }
        into(dao.getGroups(ContentType.SERIES)) { visible(copy(allSeriesGroups = it)) }
        settingsManager.run {
            into(language) { copy(language = it) }
            into(appTheme) { copy(appTheme = it) }
            into(playerType) { copy(playerType = it) }
            into(externalPlayer) { copy(externalPlayer = it) }
            into(streamFormat) { copy(streamFormat = it) }
            into(channelSort) { visible(copy(channelSort = it)) }
            into(deviceType) { copy(deviceType = it) }
            into(autoStart) { copy(autoStart = it) }
            into(liveTimeshift) { copy(liveTimeshift = it) }
            into(timeFormat24h) { copy(timeFormat24h = it) }
            into(subtitleEnabled) { copy(subtitleEnabled = it) }
            into(subtitleSize) { copy(subtitleSize = it) }
            into(subtitleColor) { copy(subtitleColor = it) }
            into(subtitleBackground) { copy(subtitleBackground = it) }
            into(subtitleLanguage) { copy(subtitleLanguage = it) }
            into(parentalPin) { copy(parentalPin = it) }
            into(defaultLiveCategory) { copy(defaultLiveCategory = it) }
            into(defaultMovieCategory) { copy(defaultMovieCategory = it) }
            into(defaultSeriesCategory) { copy(defaultSeriesCategory = it) }
        }
        // The default categories are applied once, when the sections first have groups; the
        // default-category prompt shows when none is set.
        viewModelScope.launch {
            mutableState.first { it.allLiveGroups.isNotEmpty() || it.allMovieGroups.isNotEmpty() || it.allSeriesGroups.isNotEmpty() }
            val live = settingsManager.defaultLiveCategory.first()
            val movie = settingsManager.defaultMovieCategory.first()
            val series = settingsManager.defaultSeriesCategory.first()
            mutableState.update {
                it.copy(
                    selectedGroup = live ?: it.selectedGroup,
                    selectedMovieGroup = movie ?: it.selectedMovieGroup,
                    selectedSeriesGroup = series ?: it.selectedSeriesGroup,
                    defaultCategoryApplied = true,
                    showDefaultCategoryPrompt = live == null && movie == null && series == null,
                )
            }
        }
        // The flag read at start stays in the state for this run; the store then marks the first
        // launch as done.
        viewModelScope.launch {
            val done = settingsManager.firstLaunchDone.first()
            mutableState.update { it.copy(firstLaunchDone = done) }
            ViewModelFlowCollector(9, this@MainViewModel)(this)
        }
    }

    private fun <T> into(flow: Flow<T>, set: MainUiState.(T) -> MainUiState) {
        viewModelScope.launch { flow.collect { value -> mutableState.update { it.set(value) } } }
    }

    /** Refreshes every active playlist without the loading indicator. */
    suspend fun autoRefresh() {
        for (playlist in mutableState.value.playlists.filter { it.isActive }) refreshPlaylist(playlist.url, silent = true)
    }

    /** Adds the M3U playlist at [url] and downloads it, showing loading and any error. */
    suspend fun createM3uPlaylist(url: String) {
        val playlist = Playlist(name = Uri.parse(url).host ?: url, url = url)
        val id = repository.playlistDao.insert(playlist)
        PlaylistCoroutine(1, this, playlist.copy(id = id)).run()
    }

    suspend fun refreshAllPlaylists() = coroutineScope { ViewModelFlowCollector(8, this@MainViewModel)(this) }

    /** Imports an Xtream Codes account from its M3U address (get.php...). */
    suspend fun saveXtreamServer(url: String) {
        mutableState.update { it.copy(isLoading = true, errorMessage = null) }
        when (val result = repository.downloadPlaylist(url, Uri.parse(url).host ?: url)) {
            is RefreshSuccess -> mutableState.update { it.copy(isLoading = false, importSucceeded = true) }
            is ImportError -> mutableState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }

    suspend fun refreshPlaylist(url: String, silent: Boolean) {
        val playlist = playlistAt(url) ?: return
        if (silent) repository.fetchPlaylist(playlist.id, playlist.url) else PlaylistCoroutine(1, this, playlist).run()
    }

    suspend fun deletePlaylist(url: String) {
        val playlist = playlistAt(url) ?: return
        repository.playlistDao.delete(playlist.id)
    }

    /** Empties the channels and loads [playlist] alone. */
    suspend fun switchPlaylist(playlist: Playlist) {
        ViewModelFlowCollector(7, this)(viewModelScope)
        PlaylistCoroutine(1, this, playlist).run()
    }

    suspend fun switchPlaylistAt(url: String) {
        switchPlaylist(playlistAt(url) ?: return)
    }

    private suspend fun playlistAt(url: String) = repository.playlistDao.getAll().first().firstOrNull { it.url == url }

    suspend fun toggleFavorite(channel: Channel) = repository.channelDao.setFavorite(channel.id, !channel.isFavorite)

    suspend fun removeFavoriteByUrls(urls: List<String>) {
        for (channel in mutableState.value.favorites.filter { it.url in urls }) repository.channelDao.setFavorite(channel.id, false)
    }

    suspend fun hideHistoryByUrls(urls: List<String>) = removeRecentByUrls(urls)

    suspend fun removeRecentByUrls(urls: List<String>) {
        for (channel in mutableState.value.recentChannels.filter { it.url in urls }) repository.channelDao.updateLastWatched(channel.id, 0)
    }

    /** The channel at [url] is about to play in picture-in-picture: it counts as watched. */
    suspend fun enterPip(url: String) {
        val channel = mutableState.value.let { it.channels + it.movies + it.series + it.favorites }.firstOrNull { it.url == url }
        if (channel != null) repository.addToRecent(channel)
    }

    fun onSelectGroup(group: String?) = mutableState.update { it.copy(selectedGroup = group) }

    fun onSelectMovieGroup(group: String?) = mutableState.update { it.copy(selectedMovieGroup = group) }

    fun onSelectLiveItem(id: String?) = mutableState.update { it.copy(liveSelectedItem = id) }

    fun onSelectMovieItem(id: String?) = mutableState.update { it.copy(movieSelectedItem = id) }

    fun onSelectSeriesItem(id: String?) = mutableState.update { it.copy(seriesSelectedItem = id) }

    // The Boolean settings of the settings screen (MainCallback kinds 8-11): auto start, 24-hour
    // time, subtitles on, live timeshift.
    suspend fun setAutoStart(enabled: Boolean) = settingsManager.setAutoStart(enabled)

    suspend fun setTimeFormat24h(enabled: Boolean) = settingsManager.setTimeFormat24h(enabled)

    suspend fun setSubtitleEnabled(enabled: Boolean) = settingsManager.setSubtitleEnabled(enabled)

    suspend fun setLiveTimeshift(enabled: Boolean) = settingsManager.setLiveTimeshift(enabled)

    // The hidden categories of the live, movie and series sections (kinds 17-19), each written as
    // the whole set the dialog hands over.
    suspend fun setHiddenLiveCategories(groups: Set<String>) = coroutineScope { PreferencesSetEditor(this@MainViewModel, groups, 0)(this) }

    suspend fun setHiddenMovieCategories(groups: Set<String>) = coroutineScope { PreferencesSetEditor(this@MainViewModel, groups, 1)(this) }

    suspend fun setHiddenSeriesCategories(groups: Set<String>) = coroutineScope { PreferencesSetEditor(this@MainViewModel, groups, 2)(this) }

    suspend fun setPin(pin: String) = settingsManager.setParentalPin(pin)

    suspend fun changePin(pin: String) = settingsManager.setParentalPin(pin)

    /** The right PIN turns the parental lock off. */
    suspend fun verifyAndSetParentalLock(pin: String) {
        if (pin == mutableState.value.parentalPin) settingsManager.setParentalPin(null)
    }
}

@Suppress("UNCHECKED_CAST")
private fun Flow<*>.strings() = (this as Flow<String?>).distinctUntilChanged()

/** The names of the groups that hold a section's favourites and its recently watched items. */
const val FAVORITES_GROUP = "\u0001favorites"
const val RECENT_GROUP = "\u0001recent"

// The live channel sort of the settings: A-Z, Z-A, most recently watched first, else as stored.
private fun List<Channel>.sortedFor(sort: String) = when (sort) {
    "az" -> sortedBy { it.name.lowercase() }
    "za" -> sortedByDescending { it.name.lowercase() }
    "recent" -> sortedByDescending { it.lastWatched }
    else -> this
}

private fun shown(all: List<String>, hidden: Set<String>, order: List<String>) =
    all.filter { it !in hidden }.sortedBy { order.indexOf(it).let { i -> if (i < 0) order.size else i } }

/*
 * Holds one immutable snapshot of what the main screen shows: live channels, movies and series,
 * each with its own group list, selected group and search text. It also carries playlists, recent
 * and favorite channels, the current NavSection and global search results. Player, subtitle and
 * parental settings sit alongside per-kind hidden categories and category order. Every field has a
 * default, so MainUiState() yields empty lists, no error, not loading and the HOME tab.
 */
package app.ui3

import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist as PlaylistEntity

/**
 * Being a data class, a new state is built with copy() naming only the changed fields. Equals
 * compares every field, so a copy with identical values equals the old state. The hidden category
 * fields are Sets, so adding a category name twice leaves one entry, while the category order
 * lists keep duplicates and order as given.
 */
data class MainUiState(
    val channels: List<Channel> = emptyList(),
    val groups: List<String> = emptyList(),
    val selectedGroup: String? = null,
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val playlists: List<PlaylistEntity> = emptyList(),
    val recentChannels: List<Channel> = emptyList(),
    val favorites: List<Channel> = emptyList(),
    val currentTab: NavSection = NavSection.HOME,
    val movies: List<Channel> = emptyList(),
    val movieGroups: List<String> = emptyList(),
    val selectedMovieGroup: String? = null,
    val movieSearchQuery: String = "",
    val series: List<Channel> = emptyList(),
    val seriesGroups: List<String> = emptyList(),
    val selectedSeriesGroup: String? = null,
    val seriesSearchQuery: String = "",
    val globalSearchQuery: String = "",
    val globalSearchResults: List<Channel> = emptyList(),
    val appTheme: String = "modern",
    val language: String = "tr",
    val playerType: String = "ExoPlayer",
    val externalPlayer: String = "None",
    val streamFormat: String = "AUTO",
    val channelSort: String = "NONE",
    val deviceType: String = "Phone",
    val autoStart: Boolean = false,
    val liveTimeshift: Boolean = false,
    val timeFormat24h: Boolean = true,
    val subtitleEnabled: Boolean = false,
    val subtitleSize: String = "medium",
    val subtitleColor: String = "white",
    val subtitleBackground: String = "semi_black",
    val subtitleLanguage: String = "auto",
    val parentalPin: String? = null,
    val hiddenLiveCategories: Set<String> = emptySet(),
    val hiddenVodCategories: Set<String> = emptySet(),
    val hiddenSeriesCategories: Set<String> = emptySet(),
    val allLiveGroups: List<String> = emptyList(),
    val allMovieGroups: List<String> = emptyList(),
    val allSeriesGroups: List<String> = emptyList(),
    val categoryOrderLive: List<String> = emptyList(),
    val categoryOrderMovies: List<String> = emptyList(),
    val categoryOrderSeries: List<String> = emptyList(),
    val defaultLiveCategory: String? = null,
    val defaultMovieCategory: String? = null,
    val defaultSeriesCategory: String? = null,
    val defaultCategoryApplied: Boolean = false,
    val showDefaultCategoryPrompt: Boolean = false,
    val firstLaunchDone: Boolean = false,
    val liveSelectedItem: String? = null,
    val movieSelectedItem: String? = null,
    val seriesSelectedItem: String? = null,
    val importSucceeded: Boolean = false
)

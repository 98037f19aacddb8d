/*
 * Wraps a MainUiState, a long set of callbacks and some slot actions in an object that is itself a
 * parameterless composable function, so the whole home screen can be handed around as one value.
 * When invoked, it passes every captured field unchanged, by name, to ShowHomeScreen, and nothing
 * is read, transformed or filtered on the way. All fields are fixed at construction, so showing a
 * newer state or different handlers takes a new instance.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.screens.ActivityAction

/**
 * Each constructor parameter maps one-to-one to a ShowHomeScreen argument of the same name.
 * Adding, renaming or removing a handler means changing it here and in the invoke call below
 * together. Most handlers take a String, while a few are typed as PlaylistActions, RefreshAction,
 * AddPlaylistCallback or ActivityAction.
 */
class HomeScreenContent(
    private val uiState: MainUiState,
    private val navigator: NavigationCallback,
    private val onToggleFavorite: (String) -> Unit,
    private val onSearchQuery: (String) -> Unit,
    private val onTabSelect: (String) -> Unit,
    private val onSearchChange: ActivityAction,
    private val onAddXtream: AddPlaylistCallback,
    private val onSwitchPlaylist: (String) -> Unit,
    private val onRefreshPlaylist: PlaylistActions,
    private val onTogglePlaylist: PlaylistActions,
    private val header: RefreshAction,
    private val footer: RefreshAction,
    private val overlay: RefreshAction,
    private val onGlobalSearch: (String) -> Unit,
    private val onSeriesGroup: PlaylistActions,
    private val onLiveQuery: PlaylistActions,
    private val onMovieQuery: PlaylistActions,
    private val onSeriesQuery: PlaylistActions,
    private val onGlobalQuery: PlaylistActions,
    private val onAddPlaylistUrl: PlaylistActions,
    private val onAddM3u: (String) -> Unit,
    private val onMovieGroup: (String) -> Unit,
    private val onSwitchPlaylistAt: (String) -> Unit,
    private val onSaveXtreamServer: (String) -> Unit,
    private val onReloadPlaylist: (String) -> Unit,
    private val onDeletePlaylist: (String) -> Unit,
    private val onAutoStart: (String) -> Unit,
    private val onTimeFormat24h: (String) -> Unit,
    private val onSubtitleEnabled: (String) -> Unit,
    private val onLiveTimeshift: (String) -> Unit,
    private val onSetPin: (String) -> Unit,
    private val onChangePin: (String) -> Unit,
    private val onVerifyPin: (String) -> Unit,
    private val onEnterPip: (String) -> Unit,
    private val onHideLiveCategories: (String) -> Unit,
    private val onHideMovieCategories: (String) -> Unit,
    private val onHideSeriesCategories: (String) -> Unit,
    private val onLiveGroup: (String) -> Unit,
    private val onRemoveFavorites: (String) -> Unit,
    private val onHideHistory: (String) -> Unit,
    private val onRemoveRecent: (String) -> Unit,
    private val onSelectLiveItem: (String) -> Unit,
    private val onSelectMovieItem: (String) -> Unit,
    private val onSelectSeriesItem: (String) -> Unit,
    private val leadingSlot: RefreshAction,
    private val trailingSlot: RefreshAction,
) : @Composable () -> Unit {
    // The @Composable marker makes the override match the composable function type the class
    // implements, so it can only be invoked from composable code.
    @Composable
    override fun invoke() {
        // Named arguments keep each value bound to the right parameter even though many share the
        // (String) -> Unit type, where a positional mix-up would still compile. The uiState passed
        // is the snapshot captured at construction, not a live read.
        ShowHomeScreen(
            uiState = uiState,
            navigator = navigator,
            onToggleFavorite = onToggleFavorite,
            onSearchQuery = onSearchQuery,
            onTabSelect = onTabSelect,
            onSearchChange = onSearchChange,
            onAddXtream = onAddXtream,
            onSwitchPlaylist = onSwitchPlaylist,
            onRefreshPlaylist = onRefreshPlaylist,
            onTogglePlaylist = onTogglePlaylist,
            header = header,
            footer = footer,
            overlay = overlay,
            onGlobalSearch = onGlobalSearch,
            onSeriesGroup = onSeriesGroup,
            onLiveQuery = onLiveQuery,
            onMovieQuery = onMovieQuery,
            onSeriesQuery = onSeriesQuery,
            onGlobalQuery = onGlobalQuery,
            onAddPlaylistUrl = onAddPlaylistUrl,
            onAddM3u = onAddM3u,
            onMovieGroup = onMovieGroup,
            onSwitchPlaylistAt = onSwitchPlaylistAt,
            onSaveXtreamServer = onSaveXtreamServer,
            onReloadPlaylist = onReloadPlaylist,
            onDeletePlaylist = onDeletePlaylist,
            onAutoStart = onAutoStart,
            onTimeFormat24h = onTimeFormat24h,
            onSubtitleEnabled = onSubtitleEnabled,
            onLiveTimeshift = onLiveTimeshift,
            onSetPin = onSetPin,
            onChangePin = onChangePin,
            onVerifyPin = onVerifyPin,
            onEnterPip = onEnterPip,
            onHideLiveCategories = onHideLiveCategories,
            onHideMovieCategories = onHideMovieCategories,
            onHideSeriesCategories = onHideSeriesCategories,
            onLiveGroup = onLiveGroup,
            onRemoveFavorites = onRemoveFavorites,
            onHideHistory = onHideHistory,
            onRemoveRecent = onRemoveRecent,
            onSelectLiveItem = onSelectLiveItem,
            onSelectMovieItem = onSelectMovieItem,
            onSelectSeriesItem = onSelectSeriesItem,
            leadingSlot = leadingSlot,
            trailingSlot = trailingSlot,
        )
    }
}

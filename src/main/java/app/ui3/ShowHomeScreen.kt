/*
 * Draws the main screen: a row of home tiles, or the chosen section under a top bar with a back
 * arrow. A loading spinner and an error snackbar are laid over both. The shown section lives in
 * remembered state seeded from the UI state's current tab. A tile, back or the settings screen's
 * playlist rows change it, and the HOME tile finishes the activity instead. HomeSectionContent
 * forwards the received callbacks to each section's content lambda, while HomeContent and
 * InfoContent are a separate tile grid and info body sharing the tile order and labels.
 */
package app.ui3

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.components.ComponentBridges
import app.components.TabButton
import app.locale.ButtonStrings
import app.locale.Translations
import app.theme.AppColors
import app.theme.BackgroundColor
import app.theme.ErrorColor
import app.theme.TextPrimary
import com.meltetor.app.data.model.Channel
import com.meltetor.app.ui.main.MainActivity
import layout.InsetsSpec
import androidx.compose.foundation.layout.PaddingValues

// The home screen's tiles in TabSelectAction's order (indices 0-7); the last one, HOME, leaves.
private val homeTiles = listOf(
    NavSection.LIVE, NavSection.MOVIES, NavSection.SERIES, NavSection.SEARCH,
    NavSection.ACCOUNT, NavSection.SETTINGS, NavSection.PLAYLISTS, NavSection.HOME,
)

/**
 * Tile labels; HOME reads as exit because selecting it finishes the activity rather than showing a
 * section.
 */
private fun tileLabel(strings: ButtonStrings, section: NavSection): String = when (section) {
    NavSection.LIVE -> strings.liveTab
    NavSection.MOVIES -> strings.moviesTab
    NavSection.SERIES -> strings.seriesTab
    NavSection.SEARCH -> strings.searchHint
    NavSection.ACCOUNT -> strings.accountTab
    NavSection.SETTINGS -> strings.settingsTab
    NavSection.PLAYLISTS -> strings.changePlaylist
    NavSection.HOME -> strings.exit
}

/**
 * Top bar titles: live, movies, series and playlists have their own title strings, the rest reuse
 * their tile label. HOME never gets a top bar.
 */
private fun sectionTitle(strings: ButtonStrings, section: NavSection): String = when (section) {
    NavSection.LIVE -> strings.liveTitle
    NavSection.MOVIES -> strings.moviesTitle
    NavSection.SERIES -> strings.seriesTitle
    NavSection.PLAYLISTS -> strings.playlists
    else -> tileLabel(strings, section)
}

// Selects a section the way StateCallback kind 1 does: HOME finishes the activity, any other
// section is stored in the section state.
private fun selectSection(activity: Activity?, section: MutableState<Any?>, target: NavSection) {
    // With a null activity the HOME tile does nothing.
    if (target == NavSection.HOME) activity?.finish() else section.value = target
}

/**
 * The main screen: the home tiles, or the chosen section under its top bar. Back in a section
 * returns home; back at home is the activity's own. The arguments are HomeScreenContent's, by name.
 */
@Composable
fun ShowHomeScreen(
    uiState: MainUiState,
    navigator: (Channel) -> Unit,
    onToggleFavorite: (String) -> Unit,
    onSearchQuery: (String) -> Unit,
    onTabSelect: (String) -> Unit,
    onSearchChange: Function<Unit>,
    onAddXtream: (String, String, String, String) -> Unit,
    onSwitchPlaylist: (String) -> Unit,
    onRefreshPlaylist: (Any?) -> Unit,
    onTogglePlaylist: (Any?) -> Unit,
    header: () -> Unit,
    footer: () -> Unit,
    overlay: () -> Unit,
    onGlobalSearch: (String) -> Unit,
    onSeriesGroup: (Any?) -> Unit,
    onLiveQuery: (Any?) -> Unit,
    onMovieQuery: (Any?) -> Unit,
    onSeriesQuery: (Any?) -> Unit,
    onGlobalQuery: (Any?) -> Unit,
    onAddPlaylistUrl: (Any?) -> Unit,
    onAddM3u: (String) -> Unit,
    onMovieGroup: (String) -> Unit,
    onSwitchPlaylistAt: (String) -> Unit,
    onSaveXtreamServer: (String) -> Unit,
    onReloadPlaylist: (String) -> Unit,
    onDeletePlaylist: (String) -> Unit,
    onAutoStart: (String) -> Unit,
    onTimeFormat24h: (String) -> Unit,
    onSubtitleEnabled: (String) -> Unit,
    onLiveTimeshift: (String) -> Unit,
    onSetPin: (String) -> Unit,
    onChangePin: (String) -> Unit,
    onVerifyPin: (String) -> Unit,
    onEnterPip: (String) -> Unit,
    onHideLiveCategories: (String) -> Unit,
    onHideMovieCategories: (String) -> Unit,
    onHideSeriesCategories: (String) -> Unit,
    onLiveGroup: (String) -> Unit,
    onRemoveFavorites: (String) -> Unit,
    onHideHistory: (String) -> Unit,
    onRemoveRecent: (String) -> Unit,
    onSelectLiveItem: (String) -> Unit,
    onSelectMovieItem: (String) -> Unit,
    onSelectSeriesItem: (String) -> Unit,
    leadingSlot: () -> Unit,
    trailingSlot: () -> Unit,
) {
    val strings = Translations.defaultLocalizer.current
    // Null when the context is not an Activity.
    val activity = LocalContext.current as? Activity
    // Seeded from currentTab only at the first composition; later changes to currentTab do not
    // move the screen.
    val section = remember { mutableStateOf<Any?>(uiState.currentTab) }
    // The stored value must be a NavSection; anything else fails this cast.
    val current = section.value as NavSection
    // Back is taken only inside a section and returns home; at home it is not intercepted.
    BackHandler(enabled = current != NavSection.HOME) { section.value = NavSection.HOME }
    Box(modifier = Modifier.fillMaxSize().background(BackgroundColor)) {
        // HOME shows the tiles; any other section shows its top bar and content.
        if (current == NavSection.HOME) {
            LazyRow(
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                contentPadding = PaddingValues(horizontal = 24.dp),
            ) {
                // All eight tiles in homeTiles order, as fixed 140 by 100 dp buttons; the index is
                // not used.
                itemsIndexed(homeTiles) { _, tile ->
                    TabButton(
                        label = tileLabel(strings, tile),
                        enabled = true,
                        selected = false,
                        onClick = { selectSection(activity, section, tile) },
                        modifier = Modifier.size(width = 140.dp, height = 100.dp),
                    )
                }
            }
        } else {
            Column(modifier = Modifier.fillMaxSize()) {
                // The arrow does what back does: return to the tiles.
                SectionTopBar(sectionTitle(strings, current), strings, onBack = { section.value = NavSection.HOME })
                Box(modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)) {
                    // The trailing lambda opens Playlists, and the settings screen uses it for
                    // both its add and change playlist rows. onToggleFavorite must be a
                    // MainCallback for this cast.
                    HomeSectionContent(current, uiState, strings, navigator, onToggleFavorite as MainCallback, onAddXtream, onRefreshPlaylist, onTogglePlaylist, onSeriesGroup,
                        onLiveQuery, onMovieQuery, onSeriesQuery, onGlobalQuery, onAddM3u, onMovieGroup, onDeletePlaylist,
                        onLiveGroup) { section.value = NavSection.PLAYLISTS }
                }
            }
        }
        // Drawn after the content, so within the Box the spinner sits on top of it.
        if (uiState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = AppColors.primary)
        }
        // The error snackbar, at the bottom while the state holds an error.
        uiState.errorMessage?.let {
            Snackbar(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                containerColor = ErrorColor,
                contentColor = TextPrimary,
            ) { Text(text = it) }
        }
        (activity as? MainActivity)?.let { FirstLaunchLanguagePicker(uiState, it.viewModel) }
    }
}

/**
 * A section's content under its top bar, wired to the main screen's callbacks the way
 * MainContentLambda hands them on: Live, Movies and Series are ScreenLambda variants 2, 3 and 1,
 * Search the global search (ComposableContentLambda mode 1), Account the account card and error footer (ListFooterLambda), Playlists
 * the playlists screen and Settings the settings menu.
 */
@Composable
private fun HomeSectionContent(
    current: NavSection,
    uiState: MainUiState,
    strings: ButtonStrings,
    navigator: (Channel) -> Unit,
    onFavorite: MainCallback,
    onAddXtream: (String, String, String, String) -> Unit,
    onRefreshPlaylist: (Any?) -> Unit,
    onTogglePlaylist: (Any?) -> Unit,
    onSeriesGroup: (Any?) -> Unit,
    onLiveQuery: (Any?) -> Unit,
    onMovieQuery: (Any?) -> Unit,
    onSeriesQuery: (Any?) -> Unit,
    onGlobalQuery: (Any?) -> Unit,
    onAddM3u: (String) -> Unit,
    onMovieGroup: (String) -> Unit,
    onDeletePlaylist: (String) -> Unit,
    onLiveGroup: (String) -> Unit,
    onOpenPlaylists: () -> Unit,
) {
    // Captured here so draw can call each content lambda with this composer and zero changed bits.
    val composer = currentComposer
    @Suppress("UNCHECKED_CAST")
    val draw: (Any) -> Unit = { lambda -> (lambda as (Composer, Int) -> Unit)(composer, 0) }
    when (current) {
        // Live also composes DefaultCategoryPrompt after its list.
        NavSection.LIVE -> { draw(ScreenLambda(uiState, navigator as StateCallback, onFavorite, onLiveGroup as MainCallback, onLiveQuery as PlaylistActions, strings)); DefaultCategoryPrompt(uiState, strings) }
        // Movies and Series share this ScreenLambda form and differ in their group and query
        // callbacks and the last number, 3 or 1.
        NavSection.MOVIES -> draw(ScreenLambda(uiState, strings, navigator, onFavorite, onMovieGroup, onMovieQuery, 3))
        NavSection.SERIES -> draw(ScreenLambda(uiState, strings, navigator, onFavorite, onSeriesGroup, onSeriesQuery, 1))
        NavSection.SEARCH -> draw(ComposableContentLambda(uiState, onGlobalQuery, navigator, onFavorite, 1))
        // Account stacks ListFooterLambda variant 0 above variant 1.
        NavSection.ACCOUNT -> Column { draw(ListFooterLambda(uiState, 0)); draw(ListFooterLambda(uiState, 1)) }
        // The M3U add drops its first argument and passes on only the URL; the delete, refresh and
        // toggle callbacks must be of the cast types.
        NavSection.PLAYLISTS -> PlaylistsSection(uiState, { _, url -> onAddM3u(url) }, onAddXtream,
            onDeletePlaylist as MainCallback, onRefreshPlaylist as PlaylistActions, onTogglePlaylist as PlaylistActions)
        // Settings needs the MainActivity's view model; with any other host this section stays
        // empty.
        NavSection.SETTINGS -> (LocalContext.current as? MainActivity)?.let { SettingsScreen(uiState, it.viewModel, onOpenPlaylists, onOpenPlaylists) }
        // The caller draws the tiles for HOME and never passes it here.
        NavSection.HOME -> Unit
    }
}

// The sub-screen top bar (MainContentLambda kind 2): back button and title on the surface colour,
// clear of the status bar.
@Composable
fun SectionTopBar(
    title: String,
    strings: ButtonStrings,
    onBack: () -> Unit,
    modifier: Modifier = ComponentBridges.applyInsets(Modifier.fillMaxWidth().background(AppColors.Surface), InsetsSpec(3, 8))
        .padding(horizontal = 8.dp, vertical = 4.dp),
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = strings.back, tint = TextPrimary)
        }
        Text(text = title, color = AppColors.primary, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * The home tiles in [columnCount] columns and at most [rowCount] rows, [spacing] dp apart inside
 * [padding] dp (HomeInfoContentLambda mode 0). A tile goes to [onItemClick] (StateCallback kind 1:
 * HOME leaves, any other section is shown); back runs [onBack].
 */
@Composable
fun HomeContent(rowCount: Int, columnCount: Int, spacing: Int, padding: Int, onItemClick: StateCallback, onBack: RefreshAction) {
    val strings = Translations.defaultLocalizer.current
    // Back is always intercepted here and handed to onBack.
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.padding(padding.dp), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        // take and chunked fill the grid row by row. With 3 columns and 2 rows, the first six
        // tiles fill two rows and Playlists and Home are dropped; with 3 rows, all eight fit as 3,
        // 3 and 2. columnCount must be positive, as chunked rejects zero.
        for (row in homeTiles.take(rowCount * columnCount).chunked(columnCount)) {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                // weight(1f) shares each row's width among its tiles, so a short last row has
                // wider tiles.
                for (tile in row) TabButton(tileLabel(strings, tile), true, false, { onItemClick(tile) }, Modifier.weight(1f))
            }
        }
    }
}

/**
 * The app's info (HomeInfoContentLambda's other mode): its version and status, [spacing] dp apart
 * inside [padding] dp; back runs [onBack]. [rowCount], [columnCount] and [onItemClick] are taken for
 * the caller's shape and not used.
 */
@Composable
fun InfoContent(rowCount: Int, columnCount: Int, spacing: Int, padding: Int, onItemClick: StateCallback, onBack: RefreshAction) {
    val strings = Translations.defaultLocalizer.current
    // Back is always intercepted here and handed to onBack.
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.padding(padding.dp), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        // The version string comes first, then the info label and value joined by ": ".
        Text(text = strings.version, color = TextPrimary)
        Text(text = strings.infoLabel + ": " + strings.infoValue, color = TextPrimary)
    }
}

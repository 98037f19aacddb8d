/*
 * Lets code that holds a Composer and changed flags by hand call ordinary composables. Each
 * function in the object wraps one composable call in a no-argument composable lambda and invokes
 * it with the given composer and flags, so the call joins the caller's composition. Most functions
 * forward their arguments unchanged. ChannelChip unpacks a Long into a Color, and ScreenLayout
 * adds a back handler. Below the object are the small composables that some of these draw: a
 * clickable labelled section, an icon with its label, a fading section header and a tile that
 * marks selection.
 */
package app.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.meltetor.app.ui.main.MainActivity
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import androidx.compose.ui.Modifier
import app.components.ChannelSections
import app.components.TabButton
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist

/**
 * The main screen's composables as explicit-composer code calls them: with the composer it runs in and
 * its changed flags. Each runs the plain composable through that composer.
 */
object MainScreenComposables {
    @JvmStatic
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
        composer: Composer,
        changed: Int,
    ) {
        // Each parameter is passed through by name. The qualified name points at the top-level
        // composable, not at this object's member of the same name.
        val body: @Composable () -> Unit = {
            app.ui3.ShowHomeScreen(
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
        // A composable lambda with no parameters is called with the composer and changed flags.
        // This cast calls it that way, so the body joins the caller's composition. The flags go
        // through exactly as the caller gave them.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun ActionButton(label: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        // Every action button passes true and false as TabButton's two Boolean arguments. Only the
        // label, click and modifier come from the caller.
        val body: @Composable () -> Unit = { TabButton(label, true, false, onClick, modifier) }
        // The body runs in the given composer, as in ShowHomeScreen above.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun LabeledSection(label: String, onClick: () -> Any?, content: ComposableLambda, composer: Composer, changed: Int) {
        // onClick returns Any?, so it is wrapped to fit the section's () -> Unit and its result is
        // dropped. The ComposableLambda runs with the current composer and changed flags of 0, so
        // this call gives it no skip hints.
        val body: @Composable () -> Unit = { app.ui3.LabeledSection(label, { onClick() }) { content.invoke(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    // The account info card (ListFooterLambda mode 0).
    @JvmStatic
    fun AccountInfoCard(playlists: List<Playlist>, totalChannels: Int, composer: Composer, changed: Int) {
        // The playlists and the channel total are forwarded unchanged to the top-level card.
        val body: @Composable () -> Unit = { app.ui3.AccountInfoCard(playlists, totalChannels) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun ChannelChip(
        icon: ImageVector,
        label: String,
        color: Long,
        onClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The color Long holds a packed Color value. toULong keeps all 64 bits and Color(ULong)
        // rebuilds the colour, so Color.Red.value.toLong() gives Color.Red back. A null modifier
        // falls back to the empty Modifier.
        val body: @Composable () -> Unit = { IconLabel(icon, label, Color(color.toULong()), onClick, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun showSectionHeader(icon: ImageVector, text: String, fontSize: Int, durationMillis: Long, composer: Composer, changed: Int) {
        // The fade length is passed as a Long, and SectionHeader narrows it to Int for the tween.
        val body: @Composable () -> Unit = { SectionHeader(icon, text, fontSize, durationMillis) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun showChannelSections(query: String, results: List<Channel>, onQuery: (Any?) -> Unit, onClick: (Any?) -> Unit, onFav: (Any?) -> Unit, composer: Composer, changed: Int) {
        // The query, results and the three callbacks go to ChannelSections unchanged.
        val body: @Composable () -> Unit = { ChannelSections(query, results, onQuery, onClick, onFav) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun HomeContent(rowCount: Int, columnCount: Int, spacing: Int, padding: Int, onItemClick: StateCallback, onBack: RefreshAction, composer: Composer, changed: Int) {
        // HomeInfoContentLambda reaches this for mode 0 with its captured flags. The four sizes
        // and both callbacks pass through unchanged.
        val body: @Composable () -> Unit = { app.ui3.HomeContent(rowCount, columnCount, spacing, padding, onItemClick, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun InfoContent(rowCount: Int, columnCount: Int, spacing: Int, padding: Int, onItemClick: StateCallback, onBack: RefreshAction, composer: Composer, changed: Int) {
        // HomeInfoContentLambda reaches this for any mode other than 0, with the same six values
        // as HomeContent.
        val body: @Composable () -> Unit = { app.ui3.InfoContent(rowCount, columnCount, spacing, padding, onItemClick, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The settings screen as ScreenLayoutLambda lays it out: [onAddPlaylist] and [onChangePlaylist] are
     * its two playlist actions, back runs [onBack]. The playlist actions and the 24 main-screen callbacks
     * (MainContentLambda's kinds 1 to 27, as ShowHomeScreen takes them) are taken for the caller's shape.
     */
    @JvmStatic
    fun ScreenLayout(
        state: MainUiState, onAddPlaylist: () -> Unit, onChangePlaylist: () -> Unit, onBack: RefreshAction, onPlaylist: PlaylistActions,
        onAddM3u: MainCallback, onMovieGroup: MainCallback, onSwitchPlaylistAt: MainCallback, onSaveXtreamServer: MainCallback,
        onReloadPlaylist: MainCallback, onDeletePlaylist: MainCallback, onAutoStart: MainCallback, onTimeFormat24h: MainCallback,
        onSubtitleEnabled: MainCallback, onLiveTimeshift: MainCallback, onSetPin: MainCallback, onChangePin: MainCallback,
        onVerifyPin: MainCallback, onEnterPip: MainCallback, onHideLiveCategories: MainCallback, onHideMovieCategories: MainCallback,
        onHideSeriesCategories: MainCallback, onLiveGroup: MainCallback, onRemoveFavorites: MainCallback, onHideHistory: MainCallback,
        onRemoveRecent: MainCallback, onSelectLiveItem: MainCallback, onSelectMovieItem: MainCallback, onSelectSeriesItem: MainCallback,
        composer: Composer, changed: Int,
    ) {
        // The back handler is registered first, so back runs onBack while this layout is composed.
        // If the context is not MainActivity, only the handler is set and no settings screen is
        // drawn.
        val body: @Composable () -> Unit = {
            BackHandler(onBack = onBack)
            (LocalContext.current as? MainActivity)?.let { SettingsScreen(state, it.viewModel, onAddPlaylist, onChangePlaylist) }
        }
        // The body runs in the given composer, like the other wrappers.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

// A section with a clickable header line above its content.
@Composable
fun LabeledSection(label: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    // The column adds 8 dp above and below the section. The header's own 8 dp sits inside that, so
    // the header text starts 16 dp below the section's top edge.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // clickable comes before padding in the chain, so the whole padded header line is the
        // click target, not just the text.
        Text(
            text = label,
            color = AppColors.primary,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        )
        // The content draws below the header in the same column, and only the header reacts to
        // onClick.
        content()
    }
}

// A clickable icon followed by its label, both in the given colour.
@Composable
fun IconLabel(icon: ImageVector, label: String, color: Color, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then the click, then an 8 dp inner padding, so the
    // padding is clickable too.
    Row(modifier = modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has a null content description, so only the label text describes it.
        Icon(icon, contentDescription = null, tint = color)
        Spacer(modifier = Modifier.width(8.dp))
        // The icon and the text share the one colour passed in.
        Text(text = label, color = color)
    }
}

// A section's header: its icon and text at [fontSize] sp, fading in over [durationMillis].
@Composable
fun SectionHeader(icon: ImageVector, text: String, fontSize: Int, durationMillis: Long) {
    // The Animatable is remembered from 0, so the header starts fully transparent the first time
    // it is composed.
    val alpha = remember { Animatable(0f) }
    // Keyed on Unit, the effect runs once per entry into composition, so a later durationMillis
    // does not restart the fade. With 300 the fade lasts 300 ms.
    LaunchedEffect(Unit) { alpha.animateTo(1f, tween(durationMillis.toInt())) }
    // alpha.value is read while composing, so each animation frame recomposes the row at the new
    // opacity.
    Row(modifier = Modifier.alpha(alpha.value).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = AppColors.primary)
        Spacer(modifier = Modifier.width(8.dp))
        // The Int size becomes sp, so 18 gives 18.sp.
        Text(text = text, color = AppColors.primary, fontSize = fontSize.sp)
    }
}

// An icon tile: the icon and its label in the given colour (packed); a selected tile sits on a faint
// primary background.
@Composable
fun ActionTile(icon: ImageVector, label: String, color: Long, isSelected: Boolean, modifier: Modifier, action: () -> Unit) {
    // A selected tile gets an 8 dp rounded background in primary at 20% alpha. It is added after
    // the caller's modifier and before IconLabel's click and padding, so it fills the padded tile.
    val tile = if (isSelected) modifier.background(AppColors.primary.copy(alpha = 0.2f), RoundedCornerShape(8.dp)) else modifier
    // The packed colour is unpacked as in ChannelChip, and the action becomes IconLabel's click.
    IconLabel(icon, label, Color(color.toULong()), action, tile)
}

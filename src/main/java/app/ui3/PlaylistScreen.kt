package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.Translations
import app.theme.AppColors
import app.theme.BackgroundColor
import app.theme.TextPrimary
import app.theme.TextSecondary
import com.meltetor.app.data.model.Playlist

// The padding of the screens' content, in dp.
const val DefaultPadding = 16

// The splash logo: the play mark centred on the background.
@Composable
fun showSplashLogo(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize().background(BackgroundColor), contentAlignment = Alignment.Center) {
        Icon(
            Icons.Filled.PlayArrow,
            contentDescription = null,
            tint = TextPrimary,
            modifier = Modifier.size(96.dp).background(AppColors.primary, CircleShape).padding(16.dp),
        )
    }
}

// What a section shows when it has nothing to list: its icon and a message.
@Composable
fun emptyState(icon: ImageVector, message: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(DefaultPadding.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, tint = TextSecondary, modifier = Modifier.size(64.dp))
        Text(text = message, color = TextSecondary, fontSize = 16.sp, textAlign = TextAlign.Center)
    }
}

/**
 * The playlists screen (SectionLambda kind 1): the add button, the account info card and one card
 * per playlist with its active switch, refresh, edit and delete. [onDelete] takes the playlist's url,
 * [onRefresh] and [onToggle] the playlist; an edit hands the playlist with its new name and URL to [onRefresh].
 */
@Composable
fun PlaylistsContent(
    playlists: List<Playlist>,
    onAdd: () -> Unit,
    onDelete: (Any?) -> Unit,
    onRefresh: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
) {
    val strings = Translations.defaultLocalizer.current
    val editing = remember { mutableStateOf<Playlist?>(null) }
    editing.value?.let { playlist ->
        val close = { editing.value = null }
        showAddSourceDialog(close, { name, url -> close(); onRefresh(playlist.copy(name = name, url = url)) }, null, null, playlist.name, playlist.url)
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = DefaultPadding.dp)) {
        item {
            Button(onClick = onAdd, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
                Text(text = strings.addPlaylist)
            }
        }
        item { AccountInfoCard(playlists, playlists.sumOf { it.channelCount }) }
        if (playlists.isEmpty()) {
            item { Text(text = strings.noItems, color = TextSecondary, modifier = Modifier.padding(vertical = 8.dp)) }
        }
        items(playlists.size, key = { playlists[it].url }) {
            val playlist = playlists[it]
            PlaylistItem(playlist, { onRefresh(playlist) }, { onDelete(playlist.url) }, { onToggle(playlist) }) { editing.value = playlist }
        }
    }
}

/**
 * A screen's input line (ScreenContentLambda): [input], and a button, enabled while
 * [actionEnabled] is not 0, that hands it to [onSelect] and then runs [onSubmit]. [selected],
 * [active] and [previousMode] are taken as the caller passes them and not used.
 */
@Composable
fun screenContent(input: String, selected: Int, active: Int, previousMode: Int, actionEnabled: Int, onSelect: StateCallback, onSubmit: RefreshAction) {
    Column(modifier = Modifier.padding(DefaultPadding.dp)) {
        Text(text = input, color = TextPrimary, fontSize = 16.sp)
        Button(onClick = { onSelect(input); onSubmit() }, enabled = actionEnabled != 0, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
            Text(text = Translations.defaultLocalizer.current.okLabel)
        }
    }
}

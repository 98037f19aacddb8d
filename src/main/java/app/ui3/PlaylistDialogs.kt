package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.window.Dialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.ButtonStrings
import app.locale.Translations
import app.theme.AppColors
import app.theme.CardColor
import app.theme.Primary
import app.theme.TextPrimary
import app.theme.TextSecondary
import com.meltetor.app.data.model.Playlist
import androidx.compose.ui.text.input.VisualTransformation
import app.lambda.Action
import app.lambda.SectionContent

/** The Xtream Codes form's submit: name, server, user, password. */
typealias AddPlaylistCallback = (String, String, String, String) -> Unit

/** A handler called with one value (TextInputCallback, TextValueCallback, ActionCallback). */
typealias ValueCallback = (Any?) -> Unit

// One label and its value on a line, the value on the right.
@Composable
fun showLabeledValue(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, color = TextSecondary, fontSize = 14.sp)
        Text(text = value, color = TextPrimary, fontSize = 14.sp)
    }
}

// An icon followed by its label.
@Composable
fun showIconWithLabel(icon: ImageVector, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector = icon, contentDescription = null, tint = Primary, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = label, color = TextSecondary)
    }
}

// An explicit-composer lambda (PreviewLambda's icon and placeholders) as a slot.
@Suppress("UNCHECKED_CAST")
private fun asSlot(lambda: Any?): (@Composable () -> Unit)? = lambda?.let { { (it as (Composer, Int) -> Unit)(currentComposer, 0) } }

// A labelled one-line text field bound to [state], with PreviewLambda's [hint] and [icon] where given.
@Composable
internal fun FormField(label: String, state: MutableState<Any?>, secret: Boolean = false, hint: Any? = null, icon: Any? = null) {
    OutlinedTextField(
        value = state.value as String,
        onValueChange = { state.value = it },
        label = { Text(label) },
        placeholder = asSlot(hint),
        leadingIcon = asSlot(icon),
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    )
}

// The M3U dialog: name and URL; Add hands both on only when neither is blank (CompositeAction kind 0).
@Composable
fun showPlaylistImportDialog(onAdd: (String, String) -> Unit, onDismiss: () -> Unit) {
    showAddSourceDialog(onDismiss, onAdd, null, null)
}

// The add-playlist dialog: the M3U name and URL, and the ways to an Xtream Codes account or the
// LAN / QR import where the caller offers them.
@Composable
fun showAddSourceDialog(
    onDismiss: () -> Unit,
    onAdd: (String, String) -> Unit,
    onXtreamClick: (() -> Unit)?,
    onQrClick: (() -> Unit)?,
    initialName: String = "",
    initialUrl: String = "",
) {
    val name = remember { mutableStateOf<Any?>(initialName) }
    val url = remember { mutableStateOf<Any?>(initialUrl) }
    // NestedContentLambda mode 0: the card over AuthCardContent's M3U form.
    Dialog(onDismissRequest = onDismiss) {
        @Suppress("UNCHECKED_CAST")
        (NestedContentLambda(Translations.defaultLocalizer.current, onDismiss, onXtreamClick, name, url, onQrClick, onAdd) as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}

// The Xtream Codes dialog: name, server, user and password; the submit is ServerFormAction mode 1.
@Composable
fun showAddDialog(onDismiss: () -> Unit, onAdd: (String, String, String, String) -> Unit) {
    val fields = List(4) { remember { mutableStateOf<Any?>("") } }
    // NestedContentLambda mode 1: the card over AuthCardContent's Xtream Codes form.
    Dialog(onDismissRequest = onDismiss) {
        @Suppress("UNCHECKED_CAST")
        (NestedContentLambda(fields[0], Translations.defaultLocalizer.current, fields[1], fields[2], fields[3], onDismiss, onAdd) as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}

// One playlist in its card: PlaylistItemContent (name, channel count, active switch, edit and delete) and refresh.
@Composable
fun PlaylistItem(playlist: Playlist, onRefresh: () -> Unit, onDelete: () -> Unit, onToggle: () -> Unit, onEdit: () -> Unit = {}) {
    val strings = Translations.defaultLocalizer.current
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = CardColor),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) { PlaylistItemContent(playlist, onToggle, onEdit, onDelete, strings) }
            IconButton(onClick = onRefresh) {
                Icon(imageVector = Icons.Filled.Refresh, contentDescription = strings.refresh, tint = Primary)
            }
        }
    }
}

// A section's header in the playlists list: its title (0 live, 1 movies, 2 series) and size.
@Composable
fun PlaylistSectionHeader(strings: ButtonStrings, playlists: List<Any?>, index: Int) {
    val title = when (index) {
        0 -> strings.liveTitle
        1 -> strings.moviesTitle
        else -> strings.seriesTitle
    }
    Text(
        text = "$title (${playlists.size})",
        color = AppColors.primary,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(vertical = 8.dp),
    )
}

// The account info card: playlist count, total channels and one line per playlist.
@Composable
fun AccountInfoCard(playlists: List<Playlist>, totalChannels: Int) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = CardColor),
    ) {
        PlaylistSummaryCard(Translations.defaultLocalizer.current, playlists, totalChannels)
    }
}

// A playlist row of a section: a click switches to it, the delete button removes it by its url.
@Composable
fun PlaylistRow(playlists: List<Playlist>, index: Int, onSwitch: (Any?) -> Unit, onDelete: (Any?) -> Unit, section: Int) {
    val playlist = playlists[index]
    val strings = Translations.defaultLocalizer.current
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onSwitch(playlist) }, modifier = Modifier.weight(1f)) {
            Text(text = "${playlist.name} · ${playlist.channelCount} ${strings.channels}", color = TextPrimary)
        }
        TextButton(onClick = { onDelete(playlist.url) }) { Text(text = strings.delete, color = TextSecondary) }
    }
}

// The dialogs and label rows as DialogContent, a restart lambda, calls them: with the
// composer it runs in and its changed flags.
@Suppress("UNCHECKED_CAST")
private fun runIn(composer: Composer, changed: Int, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, changed)

@JvmName("showPlaylistImportDialogIn")
fun showPlaylistImportDialog(onAdd: SectionContent, onDismiss: Action, composer: Composer, changed: Int) =
    runIn(composer, changed) { showPlaylistImportDialog({ name, url -> onAdd(name, url) }, onDismiss) }

@JvmName("showLabeledValueIn")
fun showLabeledValue(label: String, value: String, composer: Composer, changed: Int) =
    runIn(composer, changed) { showLabeledValue(label, value) }

@JvmName("showIconWithLabelIn")
fun showIconWithLabel(icon: ImageVector, label: String, composer: Composer, changed: Int) =
    runIn(composer, changed) { showIconWithLabel(icon, label) }

@JvmName("showAddDialogIn")
fun showAddDialog(onDismiss: Action, onAdd: AddPlaylistCallback, composer: Composer, changed: Int) =
    runIn(composer, changed) { showAddDialog(onDismiss, onAdd) }

/*
 * Builds Compose pieces for cards and the player overlay. The reorder list keeps its working order
 * in a MutableState supplied by the caller. Each arrow press writes a new list into that state, so
 * the rows recompose, and the list reaches onSave only when Save is pressed. The playlist row and
 * the overlay only read their inputs and pass user actions to the callbacks they receive, and the
 * overlay first picks a content type and then hands everything to PlayerControls.
 * ReorderCardContent wraps the reorder content as a Function3 of scope, composer and change flags,
 * so it can be passed where such a function is expected.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.ButtonStrings
import app.player.ui.PlayerActionHandler
import app.player.ui.PlayerArgumentHandler
import app.player.ui.PlayerControls
import app.player.ui.PlayerUiState
import app.theme.DividerColor
import app.theme.Primary
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.theme.TrackOffColor
import com.meltetor.app.data.model.ContentType
import com.meltetor.app.data.model.Playlist

// Card content that shows a list of names which can be moved up and down, then saved.
@Composable
fun ColumnScope.ReorderListCardContent(
    title: String,
    strings: ButtonStrings,
    items: MutableState<List<String>>,
    onDismiss: () -> Unit,
    onSave: (List<String>) -> Unit,
) {
    // The 24dp padding wraps the title, the list and the button row alike.
    Column(modifier = Modifier.padding(24.dp)) {
        Text(text = title, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(12.dp))
        // An empty list shows the noItems text in place of rows, but the Save button below stays
        // active and would pass the empty list to onSave.
        if (items.value.isEmpty()) {
            Text(text = strings.noItems, color = TextSecondary, fontSize = 14.sp)
        } else {
            // With the height capped at 400dp, a long list scrolls inside this column rather than
            // making the card taller.
            Column(modifier = Modifier.heightIn(max = 400.dp).verticalScroll(rememberScrollState())) {
                // The index is the row's position in the current list. After a move the state
                // holds a new list, and the rows recompose with their new indices.
                items.value.forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The number is one-based, so index 0 shows "1.". The fixed 30dp width
                        // keeps the names aligned whatever the number of digits.
                        Text(
                            text = "${index + 1}.",
                            modifier = Modifier.width(30.dp),
                            color = Primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // weight(1f) gives the name the width left over after the number and the
                        // two buttons, and a long name is cut to one line with an ellipsis.
                        Text(
                            text = item,
                            modifier = Modifier.weight(1f),
                            color = TextPrimary,
                            fontSize = 14.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // Moving up removes the item and inserts it one place earlier. For
                        // example, with [A, B, C] at index 2, removing C leaves [A, B], and
                        // inserting it at 1 gives [A, C, B]. The change is made on a copy that is
                        // then assigned, so the state gets a new value and recomposes. The button
                        // is disabled on the first row, so add(-1) is never reached.
                        IconButton(
                            onClick = {
                                val list = items.value.toMutableList()
                                list.add(index - 1, list.removeAt(index))
                                items.value = list
                            },
                            modifier = Modifier.size(36.dp),
                            enabled = index > 0,
                        ) {
                            // The tint uses the same condition as enabled, so a button that can't
                            // be used is drawn in TextSecondary.
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowUp,
                                contentDescription = strings.moveUp,
                                tint = if (index > 0) Primary else TextSecondary,
                            )
                        }
                        // Moving down removes the item first, which shortens the list by one, so
                        // index + 1 is at most the new size and is a valid insert position. For
                        // example, with [A, B, C] at index 1, removing B leaves [A, C], and
                        // inserting it at 2 gives [A, C, B]. The button is disabled on the last
                        // row, where index + 1 would be out of range.
                        IconButton(
                            onClick = {
                                val list = items.value.toMutableList()
                                list.add(index + 1, list.removeAt(index))
                                items.value = list
                            },
                            modifier = Modifier.size(36.dp),
                            enabled = index < items.value.size - 1,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.KeyboardArrowDown,
                                contentDescription = strings.moveDown,
                                tint = if (index < items.value.size - 1) Primary else TextSecondary,
                            )
                        }
                    }
                    // Separator between rows, none after the last one
                    if (index < items.value.size - 1) {
                        HorizontalDivider(thickness = 0.5.dp, color = DividerColor)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Arrangement.End pushes Cancel and Save to the right edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Cancel only calls onDismiss. Any moves already written into items stay in that
            // state, and whether they are reset is up to the caller.
            TextButton(onClick = onDismiss) {
                Text(text = strings.cancel, color = TextSecondary)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // items.value is read when the button is clicked, so onSave gets the latest order.
            Button(
                onClick = { onSave(items.value) },
                colors = ButtonDefaults.buttonColors(containerColor = Primary),
            ) {
                Text(text = strings.save)
            }
        }
    }
}

// Card content for one playlist: name, channel count, active switch, edit and delete buttons.
@Composable
fun ColumnScope.PlaylistItemContent(
    playlist: Playlist,
    onToggleActive: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    strings: ButtonStrings,
) {
    // The row runs from left to right: icon, text column, switch, then the edit and delete
    // buttons.
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.List,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Primary,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the text column take the free width, which keeps the switch and buttons
        // at the end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = playlist.name, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
            // The count and the label are joined with a space, so 12 channels shows as "12 "
            // followed by strings.channels.
            Text(
                text = playlist.channelCount.toString() + " " + strings.channels,
                color = TextSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The switch shows playlist.isActive and ignores the value it is given. It only calls
        // onToggleActive, so the switch changes position only when the caller passes in a playlist
        // with a changed isActive.
        Switch(
            checked = playlist.isActive,
            onCheckedChange = { onToggleActive() },
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = Primary,
                uncheckedThumbColor = TextSecondary,
                uncheckedTrackColor = TrackOffColor,
            ),
        )
        IconButton(onClick = onEdit) {
            Icon(imageVector = Icons.Filled.Edit, contentDescription = strings.edit, tint = Primary)
        }
        // Delete calls onDelete straight away, with no confirmation step here.
        IconButton(onClick = onDelete) {
            Icon(imageVector = Icons.Filled.Delete, contentDescription = strings.delete, tint = TextSecondary)
        }
    }
}

// Player controls shown while the overlay is visible; falls back to live content when no channel is set.
@Composable
fun AnimatedVisibilityScope.PlayerOverlayContent(
    state: PlayerUiState,
    onPrimaryAction: PlayerActionHandler,
    onPrimaryToggle: PlayerArgumentHandler,
    onSecondaryAction: PlayerActionHandler,
    onSecondaryToggle: PlayerArgumentHandler,
) {
    // With no channel the controls use LIVE, but the channel is still passed on as null.
    val contentType = state.channel?.contentType ?: ContentType.LIVE
    // The arguments are passed by position, so their order must match the parameter order of
    // PlayerControls.
    PlayerControls(
        contentType,
        state.isPlaying,
        state.isMuted,
        state.isFavorite,
        state.channel,
        onPrimaryAction,
        onPrimaryToggle,
        onSecondaryAction,
        onSecondaryToggle,
    )
}

/** ReorderListCardContent as a card's explicit-composer content (SectionLambda kind 0). */
class ReorderCardContent(
    private val title: String,
    private val strings: ButtonStrings,
    private val items: MutableState<List<String>>,
    private val onDismiss: () -> Unit,
    private val onSave: (List<String>) -> Unit,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Builds a composable lambda that calls ReorderListCardContent on the given scope with the
     * stored values. The cast then lets that body be called as a plain function of composer and
     * change flags, passing on the ones this invoke receives.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { scope.ReorderListCardContent(title, strings, items, onDismiss, onSave) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/*
 * Draws a stateless selection card with a title, an optional back row, a height-capped scrolling
 * list of track rows and a confirm button. Every selection mark comes from isChecked and each
 * TrackInfo.isSelected, so the marks change only when the caller recomposes with new values.
 * Tapping a track row runs a TrackOverrideAction built from trackGroups, that track, player,
 * trackType and onClickConfirm. The confirm button calls onClickConfirm directly.
 */
package app.player.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.locale.ButtonStrings
import app.theme.Accent
import app.theme.DividerColor
import app.theme.TextPrimary
import app.theme.TextSecondary

/**
 * Card that lists audioTracks as radio rows, with an optional back row above and a confirm button
 * below. trackGroups (the player's groups of trackType) are passed on to TrackOverrideAction.
 */
@Composable
fun TrackSelectionCard(
    title: String,
    showAudioControls: Boolean,
    onClickBack: () -> Unit,
    onClickConfirm: () -> Unit,
    isChecked: Boolean,
    strings: ButtonStrings,
    audioTracks: List<TrackInfo>,
    trackGroups: List<Tracks.Group>,
    player: ExoPlayer,
    trackType: Int
) {
    Card {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(text = title, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(12.dp))
            // The back row exists only when showAudioControls is true; when it is false, isChecked
            // also stops affecting the track marks below.
            if (showAudioControls) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickBack() }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows isChecked. Its onClick repeats the row's, so tapping either the radio
                    // itself or the rest of the row calls onClickBack.
                    RadioButton(
                        selected = isChecked,
                        onClick = { onClickBack() },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = Accent,
                            unselectedColor = TextSecondary
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = strings.back, color = TextPrimary, fontSize = 15.sp)
                }
                HorizontalDivider(thickness = 0.5.dp, color = DividerColor)
            }
            // Caps the list at 400 dp and scrolls inside that height, so a long track list can't
            // push the confirm button off the card. The scroll offset is remembered across
            // recompositions.
            Column(
                modifier = Modifier
                    .heightIn(max = 400.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Adds one row per TrackInfo, in list order. An empty list leaves only the title,
                // the optional back row and the confirm button.
                for (track in audioTracks) {
                    // The whole row is the click target. Its RadioButton has a null onClick, so it
                    // takes no taps and only shows state. Example: with showAudioControls and
                    // isChecked both true, every track shows as unselected; with showAudioControls
                    // false, isSelected alone decides.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = TrackOverrideAction(
                                    trackGroups,
                                    track,
                                    player,
                                    trackType,
                                    onClickConfirm
                                )
                            )
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Com a opção de desativar marcada, nenhuma faixa aparece selecionada
                        RadioButton(
                            selected = track.isSelected && (!showAudioControls || !isChecked),
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = Accent,
                                unselectedColor = TextSecondary
                            )
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = track.label, color = TextPrimary, fontSize = 15.sp)
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Aligned to the end of the column; it calls onClickConfirm without any track change
            // of its own.
            TextButton(
                onClick = onClickConfirm,
                modifier = Modifier.align(Alignment.End)
            ) {
                Text(text = strings.confirm)
            }
        }
    }
}

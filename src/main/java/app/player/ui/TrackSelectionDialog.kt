package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.locale.Translations

/**
 * The audio or subtitle track dialog: the tracks of [trackGroups] (the player's groups of
 * [trackType]) as radio rows. With [offOption] an "off" row above them, checked when [isOff],
 * runs [onTurnOff]; a track row selects that track and turns the type back on.
 */
@Composable
fun TrackSelectionDialog(
    title: String,
    trackGroups: List<Tracks.Group>,
    trackType: Int,
    player: ExoPlayer,
    offOption: Boolean,
    isOff: Boolean,
    onTurnOff: () -> Unit,
    onDismiss: () -> Unit,
) {
    val strings = Translations.defaultLocalizer.current
    Dialog(onDismissRequest = onDismiss) {
        TrackSelectionCard(
            title, offOption, { onTurnOff(); onDismiss() }, onDismiss, isOff, strings,
            trackInfos(trackGroups), trackGroups, player, trackType
        )
    }
}

/** One TrackInfo per playable track of the groups, labelled by its label, else its language. */
fun trackInfos(groups: List<Tracks.Group>): List<TrackInfo> = groups.flatMapIndexed { groupIndex, group ->
    (0 until group.length).filter { group.isTrackSupported(it) }.map { trackIndex ->
        val format = group.getTrackFormat(trackIndex)
        TrackInfo(
            format.label ?: format.language ?: "${groupIndex + 1}",
            groupIndex,
            trackIndex,
            group.isTrackSelected(trackIndex)
        )
    }
}

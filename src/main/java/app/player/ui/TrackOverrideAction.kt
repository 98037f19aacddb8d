package app.player.ui

import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/**
 * Track override action — sets track selection override for audio/subtitle,
 * enables the track type and closes the dialog.
 */
class TrackOverrideAction(
    private val trackGroups: List<Tracks.Group>,
    private val track: TrackInfo,
    private val player: ExoPlayer,
    private val trackType: Int,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // groupIndex must be a valid index into trackGroups, or the lookup throws
        // IndexOutOfBoundsException.
        val group = trackGroups[track.groupIndex]
        val override = TrackSelectionOverride(group.mediaTrackGroup, track.trackIndex)

        // Current parameters are extended, so the other track type's choice is kept. The type is
        // re-enabled in case it was switched off.
        player.trackSelectionParameters = player.trackSelectionParameters
            .buildUpon()
            .setOverrideForType(override)
            .setTrackTypeDisabled(trackType, false)
            .build()

        onDismiss.invoke()
    }
}

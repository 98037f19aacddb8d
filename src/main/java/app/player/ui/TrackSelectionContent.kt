/*
 * Lets a card host that passes a column scope, a composer and changed flags draw
 * TrackSelectionCard with this object's fields. invoke wraps the card call in a composable lambda
 * and runs that lambda through the caller's composer.
 */
package app.player.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.locale.ButtonStrings

/** The content PlayerOverlayLambda puts in its card: the track selection card of its fields. */
class TrackSelectionContent(
    private val title: String,
    private val offOption: Boolean,
    private val onTurnOff: () -> Any?,
    private val onDismiss: () -> Any?,
    private val isOff: Boolean,
    private val strings: ButtonStrings,
    private val tracks: List<TrackInfo>,
    private val trackGroups: List<Tracks.Group>,
    private val player: ExoPlayer,
    private val trackType: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TrackSelectionCard(
                title, offOption, { onTurnOff() }, { onDismiss() }, isOff, strings, tracks, trackGroups, player, trackType
            )
        }
        // At runtime a no-argument composable lambda is called with a composer and changed flags,
        // and the cast allows that call. The column scope is not passed on, so the card lays
        // itself out in whatever column the caller opened.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

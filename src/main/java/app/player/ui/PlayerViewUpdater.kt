/*
 * Binds a PlayerView to the given ExoPlayer and reapplies subtitle size and caption style on each
 * call, so changed settings reach an existing view.
 */
package app.player.ui

import android.util.TypedValue
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView

internal class PlayerViewUpdater(
    private val exoPlayer: ExoPlayer,
    private val fontSize: Float,
    private val textColor: Int,
    private val backgroundColor: Int
) : (PlayerView) -> Unit {
    override fun invoke(view: PlayerView) {
        // Assigning only when the player differs avoids detaching and reattaching the same player
        // on every call.
        if (view.player != exoPlayer) view.player = exoPlayer
        view.subtitleView?.apply {
            setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            setStyle(
                CaptionStyleCompat(
                    textColor,
                    backgroundColor,
                    0,
                    CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                    0xFF000000.toInt(),
                    null
                )
            )
        }
    }
}

package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import app.playlist2.PlaylistServer

/** What EffectLambda's effects leave to run on dispose: kind 5 stops the LAN import server, else releases the player. */
class DisposeResult(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (target as PlaylistServer).stop()
            else -> (target as ExoPlayer).release()
        }
    }
}

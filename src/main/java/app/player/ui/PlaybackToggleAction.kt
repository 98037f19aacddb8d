/*
 * Wraps an ExoPlayer command as a no-argument function object that can serve as a click callback.
 * The mode is fixed at construction and picks the command again on every invocation, and any mode
 * without its own branch goes to the else branch.
 */
package app.player.ui

import androidx.media3.exoplayer.ExoPlayer

// Modos 1 e 4 recuam 10 s (sem passar do início); os demais alternam play/pause
class PlaybackToggleAction(private val player: ExoPlayer, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // isPlaying is read at call time, so repeated invocations alternate between pause
                // and play.
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
            1 -> {
                val newPosition = player.currentPosition - 10000
                // Clamps the target at zero: from 4000 ms the target is -6000, so it seeks to 0,
                // while from 25000 ms it seeks to 15000.
                player.seekTo(if (newPosition < 0L) 0L else newPosition)
            }
            2 -> {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
            3 -> {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
            4 -> {
                val newPosition = player.currentPosition - 10000
                player.seekTo(if (newPosition < 0L) 0L else newPosition)
            }
            else -> {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.play()
                }
            }
        }
    }
}

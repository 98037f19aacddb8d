/*
 * A function object that moves the player 10 s ahead without going past maxPosition; both mode
 * branches do the same thing.
 */
package app.player.ui

import androidx.media3.exoplayer.ExoPlayer

// Avança 10 s sem ultrapassar maxPosition
class SeekForwardAction(
    private val player: ExoPlayer,
    private val maxPosition: Long,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Example: at 55000 ms with maxPosition 60000, the 65000 target is coerced down to
                // 60000.
                val newPosition = (player.currentPosition + 10000).coerceAtMost(maxPosition)
                player.seekTo(newPosition)
            }
            else -> {
                val newPosition = (player.currentPosition + 10000).coerceAtMost(maxPosition)
                player.seekTo(newPosition)
            }
        }
    }
}

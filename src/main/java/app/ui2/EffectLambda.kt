/*
 * Effect body chosen by kind: clear focus, start the playlist server if it is idle, run a toggle
 * callback, or hand back a dispose result for an ExoPlayer. Kinds 1 and 3 return a DisposeResult
 * for later cleanup; kinds 0 and 2 return Unit.
 */
package app.ui2

import androidx.compose.ui.focus.FocusManager
import androidx.media3.exoplayer.ExoPlayer
import app.effects.DisposeResult
import app.playlist2.PlaylistServer
import app.playlist2.ServerTask
import kotlinx.coroutines.launch

class EffectLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any =
        when (kind) {
            0 -> {
                val focusManager = target as FocusManager
                focusManager.clearFocus()
                Unit
            }

            1 -> {
                val server = target as PlaylistServer
                // Checking isRunning first keeps a running task's job from being replaced by a
                // second launch.
                if (!server.state.value.isRunning) {
                    server.job = server.scope.launch(block = ServerTask(server, null))
                }
                // A DisposeResult is returned whether or not a new task was launched.
                DisposeResult(server, 5)
            }

            2 -> {
                val onToggle = target as () -> Any?
                onToggle()
                Unit
            }

            else -> {
                val player = target as ExoPlayer
                DisposeResult(player, 6)
            }
        }
}

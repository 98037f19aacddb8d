/*
 * Handles key presses for a vertical channel list. Back calls the back handler. Center or Enter
 * passes the focused channel to the selection handler. Up or Down moves the shared focus index by
 * one, then launches a PlaybackCoroutine on the list state. Returning true consumes the key.
 */
package app.player.ui

import android.view.KeyEvent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.ui2.PlaybackCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KeyEventHandler(
    private val onBackPressed: PlayerActionHandler,
    private val scope: CoroutineScope,
    private val channels: List<Any?>,
    private val onChannelSelected: PlayerArgumentHandler,
    private val focusState: MutableIntState,
    private val playerController: LazyListState
) : (ComposeKeyEvent) -> Boolean {
    override fun invoke(event: ComposeKeyEvent): Boolean {
        // Key-up and other event types return false so they pass on, and each key acts once per
        // press.
        if (event.type != KeyEventType.KeyDown) return false

        return when (event.nativeKeyEvent.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                true
            }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // An out-of-range focus, such as -1 or an index past a shrunk list, selects
                // nothing but still consumes the key.
                if (focusState.intValue in channels.indices) {
                    onChannelSelected(channels[focusState.intValue])
                }
                true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // At index 0 the key is still consumed, so no other handler receives it.
                if (focusState.intValue > 0) {
                    focusState.intValue = focusState.intValue - 1
                    scope.launch { PlaybackCoroutine(playerController, focusState, 1)(this) }
                }
                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // For example, with 3 channels index 2 fails 2 < 2 and stays put. The index
                // changes before the launch, so the coroutine reads the new value.
                if (focusState.intValue < channels.size - 1) {
                    focusState.intValue = focusState.intValue + 1
                    scope.launch { PlaybackCoroutine(playerController, focusState, 2)(this) }
                }
                true
            }
            else -> false
        }
    }
}

/*
 * Runs one of three suspend actions chosen by mode, casting the untyped fields to whatever that
 * mode needs. Mode 0 passes a name and URL received by a playlist server to a callback and then
 * clears them. Mode 1 resets two int states and a flag. Other modes start two gesture jobs in the
 * given scope.
 */
package app.ui3

import app.playlist2.PlaylistServer
import app.playlist2.PlaylistServerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.dispatch.GestureBlock
import app.dispatch.GestureDetector
import app.dispatch.GestureState

internal class LoadPlaylistCoroutine(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val payload: Any?
) {
    // mode 0 hands a received playlist on, 1 resets both indices, anything else starts two undispatched jobs
    suspend fun run(scope: CoroutineScope? = null) {
        when (mode) {
            0 -> {
                // If a field does not match its mode, the cast throws ClassCastException; payload
                // must be a State that holds a PlaylistServerState.
                val serverState = (payload as State<*>).value as PlaylistServerState
                val server = second as PlaylistServer
                val onConnect = first as (String, String) -> Unit
                val name = serverState.receivedName
                val url = serverState.receivedUrl
                // Both values must be present; if either one is null, nothing is passed on or
                // cleared.
                if (name != null && url != null) {
                    onConnect(name, url)
                    // Both fields are cleared after the callback, so a later run does not pass the
                    // same pair again.
                    server.state.value = server.state.value.copy(receivedName = null, receivedUrl = null)
                }
            }
            1 -> {
                (first as MutableIntState).intValue = 0
                (second as MutableIntState).intValue = 0
                (payload as MutableState<Boolean>).value = false
            }
            else -> {
                // Only this branch needs scope; with the default null, the !! throws
                // NullPointerException.
                val coroutineScope = scope!!
                // With UNDISPATCHED, each job starts running in the caller's thread right away,
                // until its first suspension, before launch returns.
                val start = CoroutineStart.UNDISPATCHED
                val d1 = second as GestureDetector
                val m0 = payload as GestureState
                coroutineScope.launch(start = start, block = GestureBlock(d1, m0, null, 1) as suspend CoroutineScope.() -> Unit)
                coroutineScope.launch(start = start, block = GestureBlock(d1, m0, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

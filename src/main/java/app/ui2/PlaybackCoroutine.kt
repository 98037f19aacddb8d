/*
 * Coroutine body that scrolls a lazy list to the index held in an int state. Kind 0 leaves the
 * list alone while the index is negative; the other kinds scroll unconditionally.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class PlaybackCoroutine(
    val listState: LazyListState,
    val state: MutableIntState,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A negative index means nothing is focused yet
                if (state.intValue >= 0) {
                    // scrollToItem jumps without animation and suspends until the list has moved.
                    listState.scrollToItem(state.intValue)
                }
            }

            1 -> listState.scrollToItem(state.intValue)
            else -> listState.scrollToItem(state.intValue)
        }
    }
}

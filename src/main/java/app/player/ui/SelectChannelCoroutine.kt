/*
 * Builds scroll blocks to launch on a coroutine scope; only scrollToChannel skips negative
 * indexes, such as -1.
 */
package app.player.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

fun scrollToChannel(listState: LazyListState, index: Int): suspend CoroutineScope.() -> Unit = {
    // nothing to scroll to without a valid position
    if (index >= 0) {
        listState.scrollToItem(index)
    }
}

fun scrollTargetToChannel(target: ListScrollTarget, index: Int): suspend CoroutineScope.() -> Unit = {
    target.listState.scrollToItem(index)
}

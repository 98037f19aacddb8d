/*
 * Scrolls the lazy list to the index, skipping negative ones, then requests focus once scrolling
 * finishes.
 */
package app.player.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester

internal class TimeshiftSeekCoroutine(
    private val index: Int,
    private val playbackController: LazyListState,
    private val onFinished: FocusRequester
) {
    suspend operator fun invoke() {
        if (index >= 0) playbackController.scrollToItem(index)
        onFinished.requestFocus()
    }
}

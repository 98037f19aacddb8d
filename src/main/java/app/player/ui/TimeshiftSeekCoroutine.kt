package app.player.ui

import u.l
import x0.a

internal class TimeshiftSeekCoroutine(
    private val index: Int,
    private val playbackController: u.x_2,
    private val onFinished: x0.j_2
) {
    suspend operator fun invoke() {
        // A negative index skips the seek. onFinished runs either way.
        if (index >= 0) u.x_2.l(playbackController, index)
        onFinished.a()
    }
}

package app.dispatch

import androidx.compose.foundation.ScrollState

/** The scroll state's value (kind 0) or maximum (kind 1). */
class ScrollValue(private val state: ScrollState, private val kind: Int) : () -> Float {
    override fun invoke(): Float = (if (kind == 0) state.value else state.maxValue).toFloat()
}

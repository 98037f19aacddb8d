package app.player.ui

import androidx.compose.runtime.MutableState

/**
 * Seek change handler: marks the player as seeking and stores the new seek value.
 *
 * @param type handler variant; all variants update the seek state the same way
 */
class SeekChangeHandler(
    private val isSeeking: MutableState<Boolean>,
    private val seekValue: MutableState<Float>,
    private val type: Int,
) : (Float) -> Unit {
    /**
     * isSeeking is set before the value is stored. type is not read, and the value is stored
     * without clamping.
     */
    override fun invoke(value: Float) {
        isSeeking.value = true
        seekValue.value = value
    }
}

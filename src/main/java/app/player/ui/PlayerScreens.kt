package app.player.ui

import androidx.compose.runtime.MutableIntState

/** The player screen's functions that other code calls by this name. */
object PlayerScreens {
    @JvmStatic
    fun setCurrentIndex(state: MutableIntState, index: Int) {
        state.intValue = index
    }

    @JvmStatic
    fun setSelectedIndex(state: MutableIntState, index: Int) {
        state.intValue = index
    }
}

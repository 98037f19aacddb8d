package app.ui3

import app.functions.Action
import androidx.compose.runtime.MutableState

/**
 * The kind value decides what is written to the state: false, NavSection.HOME, or null for 17.
 * Any kind not listed, including negatives and values above 28, writes true.
 */
class DialogDismissAction(val state: MutableState<Any?>, val kind: Int) : Action {
    override fun invoke(): Any {
        when (kind) {
            0 -> state.value = false
            1, 2, 3, 4, 5, 6, 12 -> state.value = NavSection.HOME
            7, 8, 9, 10, 11, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> state.value = false
            17 -> state.value = null
            else -> {
                // Reading the field forces MainScreenKt to initialise.
                MainScreenKt.initMarker
                state.value = true
            }
        }
        return Unit
    }
}

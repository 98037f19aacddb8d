package app.ui3

import androidx.compose.runtime.MutableState

/** Opens a dialog: sets its flag [state] to true (kinds 17 and 18: the player's track dialogs). */
class DialogStateSetter(val state: MutableState<in Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

package app.ui3

import app.playback.MutableBooleanState

/** Opens a dialog: sets its flag [state] to true (kinds 17 and 18: the player's track dialogs). */
class DialogStateSetter(val state: MutableBooleanState, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

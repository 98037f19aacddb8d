package app.screens

import androidx.compose.runtime.MutableState

/** A dialog's confirm button: runs the callback, then closes the dialog (its state to false). */
class ScreenAction(val callback: () -> Unit, val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        callback()
        (state as MutableState<Any?>).value = false
    }
}

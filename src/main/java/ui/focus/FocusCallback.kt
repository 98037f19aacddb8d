package ui.focus

import android.view.View

/**
 * Stores the flag on the holder and notifies its change listener.
 */
class FocusCallback(
    private val holder: FocusHolder,
    private val hasFocus: Boolean
) : () -> Unit {
    override fun invoke() {
        // Stored before notifying so the listener reads the new value; a null onChange skips
        // notification.
        holder.focused = hasFocus
        holder.onChange?.invoke()
    }
}

/**
 * Clears or requests focus on the view.
 */
class NavigationCallback(
    private val direction: Boolean,
    private val focusRequester: View
) : () -> Unit {
    override fun invoke() {
        // true clears focus, false requests it.
        if (direction) {
            focusRequester.clearFocus()
        } else {
            focusRequester.requestFocus()
        }
    }
}

package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Writes focus changes (fields 0-4) or typed text (other fields) into the given state.
 */
internal fun FieldStateUpdater(
    fieldIndex: Int,
    fieldState: MutableState<Any?>
): (Any?) -> Unit = when (fieldIndex) {
    // Fields 0-4 expect a FocusState and store a Boolean. Other fields expect a String.
    0, 1, 2, 3, 4 -> { focus -> fieldState.value = (focus as FocusState).isFocused }
    else -> { text -> fieldState.value = text as String }
}

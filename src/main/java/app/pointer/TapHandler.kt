package app.pointer

import androidx.compose.runtime.MutableState

/** A text field's tap (kind 2): the tap offset goes to [tapState]. */
class TapHandler(private val tapState: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        tapState.value = offset
    }
}

/*
 * Wraps a one-argument callback as a no-argument action chosen by kind. Kind 0 sets the state to
 * true, then calls back with null; the other kinds pass the state's current collection.
 */
package app.ui2

import androidx.compose.runtime.MutableState

class ActionLambda(
    val onAction: (Any?) -> Any?,
    val stateHolder: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                stateHolder.value = true
                onAction(null)
            }

            // The cast throws unless the state holds a List. Kinds other than 0 and 1 expect a Set
            // instead.
            1 -> onAction(stateHolder.value as List<*>)
            else -> onAction(stateHolder.value as Set<*>)
        }
    }
}

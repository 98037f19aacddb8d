/*
 * Moves one entry of a string list held in state up or down one place, then stores the result back
 * into the state.
 */
package app.ui3

import androidx.compose.runtime.MutableState

internal class MoveItemLambda(
    private val direction: Int,
    val index: Int,
    val orderedListState: MutableState<List<String>>,
) : () -> Unit {
    // direction 0 moves the item up one place, anything else moves it down
    override fun invoke() {
        when (direction) {
            0 -> {
                // Index 0 is already first, so nothing changes. For example, moving index 2 of
                // [a,b,c] up gives [a,c,b].
                if (index > 0) {
                    val list = orderedListState.value.toMutableList()
                    val item = list.removeAt(index)
                    list.add(index - 1, item)
                    // A copy is changed and assigned, and the previous list is left as it was.
                    orderedListState.value = list
                }
            }
            else -> {
                // With size 3, only indices 0 and 1 can move down.
                if (index < orderedListState.value.size - 1) {
                    val list = orderedListState.value.toMutableList()
                    val item = list.removeAt(index)
                    list.add(index + 1, item)
                    orderedListState.value = list
                }
            }
        }
    }
}

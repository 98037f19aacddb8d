/*
 * Toggles one category in a set held in Compose state, removing it when remove is true and adding
 * it otherwise. In both cases it assigns a new set to the state, so observers see the change.
 */
package app.ui3

import androidx.compose.runtime.MutableState

class ToggleCategorySelection(
    private val remove: Boolean,
    private val category: String,
    private val selectedState: MutableState<Set<String>>,
) : () -> Unit {
    override operator fun invoke() {
        val category = this.category
        val selected = selectedState
        val set: Set<String>
        if (remove) {
            set = selected.value.minus(category).toSet()
        } else {
            val value = selected.value
            // The size + 1 capacity leaves room for the new entry. LinkedHashSet keeps the
            // existing order and puts the new category last, and adding a category that is already
            // present changes nothing.
            val collection = LinkedHashSet<String>(value.size + 1)
            collection.addAll(value)
            collection.add(category)
            set = collection.toSet()
        }
        selected.value = set
    }
}

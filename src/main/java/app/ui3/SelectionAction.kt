/*
 * Calls onSelect with the stored text when invoked. Every kind branch, the else included, makes
 * that same call, so kind never changes the result.
 */
package app.ui3

class SelectionAction(
    private val onSelect: (String) -> Unit,
    private val text: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                onSelect.invoke(text)
            }
            1 -> {
                onSelect.invoke(text)
            }
            2 -> {
                onSelect.invoke(text)
            }
            else -> {
                onSelect.invoke(text)
            }
        }
    }
}

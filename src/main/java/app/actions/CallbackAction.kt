package app.actions

/**
 * Calls target with the value its kind stands for: kind 3 an empty query (clears the search),
 * any other kind null (removes the value, e.g. the PIN).
 */
class CallbackAction(val target: Any, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as (Any?) -> Unit)(if (kind == 3) "" else null)
    }
}

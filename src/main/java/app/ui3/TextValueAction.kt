/*
 * Invoking it passes the captured value to callback. Kind 0 and every other kind run the same
 * call.
 */
package app.ui3

class TextValueAction(
    private val callback: (String) -> Unit,
    private val value: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}

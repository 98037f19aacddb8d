/*
 * Calls callback with the stored value when invoked. Both kind branches make the identical call,
 * so kind has no effect.
 */
package app.ui3

class TextParamAction(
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

/*
 * No-argument action that resets a value through its callback: kind 0 passes an empty string, any
 * other kind passes null.
 */
package app.ui2

class QueryClearLambda(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback("")
            1 -> callback(null)
            else -> callback(null)
        }
    }
}

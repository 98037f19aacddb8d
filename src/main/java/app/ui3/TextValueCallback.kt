/*
 * On each invoke, passes the stored string to the callback regardless of kind, returning Unit.
 */
package app.ui3

import app.functions.Action

class TextValueCallback(val callback: ValueCallback, val value: String, val kind: Int) : Action {
    override fun invoke(): Any {
        when (kind) {
            0 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
        return Unit
    }
}

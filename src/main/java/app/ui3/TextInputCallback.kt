/*
 * Hands the stored string to the callback on every invoke, whatever kind holds, and returns Unit.
 */
package app.ui3

import app.functions.Action

class TextInputCallback(val callback: ValueCallback, val value: String, val kind: Int) : Action {
    override fun invoke(): Any {
        when (kind) {
            0 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
        return Unit
    }
}

/*
 * Wraps an Action in a JVM field typed as Kotlin's Lambda base class.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class FunctionHolder(function: Action) {
    @JvmField
    val function: Lambda<*> = function as Lambda<*>
}

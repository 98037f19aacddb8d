/*
 * Exposes the scroll semantics keys and the ScrollBy action to callers, with keys set through an
 * untyped wrapper.
 */
package app.dispatch

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The semantics keys the scroll modifier sets. */
object ScrollSemanticsKeys {
    @JvmField
    val isTraversalGroup = Key(SemanticsProperties.IsTraversalGroup)

    @JvmField
    val verticalScrollAxisRange = Key(SemanticsProperties.VerticalScrollAxisRange)

    @Suppress("UNCHECKED_CAST")
    class Key(key: SemanticsPropertyKey<*>) {
        // Cast to Any? so that set can take the value as Any?, whatever the key's own type.
        private val key = key as SemanticsPropertyKey<Any?>

        fun set(receiver: SemanticsPropertyReceiver, value: Any?) {
            // Uses SemanticsPropertyReceiver's set operator, which stores the value under the key.
            receiver[key] = value
        }
    }
}

object ScrollActions {
    @JvmField
    val scrollBy = SemanticsActions.ScrollBy
}

/** A semantics configuration: setting a key. */
interface SemanticsConfiguration {
    fun set(key: Any?, value: Any?)
}

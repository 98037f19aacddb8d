package app.dispatch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Radio button defaults: the stroke width, in dp. */
object RadioButtonDefaults {
    @JvmField
    val strokeWidth = 2f
}

/** Mutable window insets: the insets state. */
interface MutableInsets {
    val insets: MutableState<Any?>
}

/** The scroll-by accessibility action of a scroll state (kind 7; the body is not in the tree). */
@Suppress("unused")
class ScrollByAction(private val scope: CoroutineScope, private val state: Any, private val kind: Int) : (Float, Float) -> Boolean {
    override fun invoke(x: Float, y: Float): Boolean = false
}

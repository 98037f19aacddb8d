package app.gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

object PressDefaults {
    /** A press that does nothing. */
    @JvmField
    val noOp: suspend PressGestureScope.(Offset) -> Unit = {}
}

/** The press scope of one gesture over [pointerScope] (foundation's PressGestureScopeImpl, internal). */
class PressScope(@JvmField val pointerScope: PointerInputScope)

/**
 * One tap-and-press gesture (foundation's detectTapAndPress loop body, internal): [onPress] with the
 * press scope, [onTap] on release; the loop body is not in the tree.
 */
@Suppress("unused")
class PressHandler(
    private val scope: CoroutineScope,
    private val onPress: suspend (Any?, Any?) -> Unit,
    private val onTap: (Any?) -> Unit,
    private val pressScope: PressScope,
    private val unused: Any?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {}
}

package app.invalidation

import app.playback.MutableBooleanState
import app.state.ValueTarget
import kotlinx.coroutines.CoroutineScope

/** The block SyncTablesCoroutine state 1 launches per value; nothing starts that state. */
class SyncValueBlock(
    val value: Any?,
    val target: ValueTarget,
    val activeState: MutableBooleanState,
    val errorState: MutableBooleanState,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

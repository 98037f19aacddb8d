package app.invalidation

import androidx.compose.runtime.MutableState
import app.state.ValueTarget
import kotlinx.coroutines.CoroutineScope

/** The block SyncTablesCoroutine state 1 launches per value; nothing starts that state. */
class SyncValueBlock(
    val value: Any?,
    val target: ValueTarget,
    val activeState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

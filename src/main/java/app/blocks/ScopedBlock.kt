/*
 * Runs one of two suspend bodies as a single suspend function of a CoroutineScope, picked by kind:
 * kind 4 invokes a stored body on the scope with a stored frame clock, and every other kind
 * collects a stored flow and writes each value into a produce-state scope. The two public
 * constructors fill the same three slots in different orders, so invoke casts each slot back
 * according to kind.
 */
package app.blocks

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Merged suspend blocks: kind 4 runs the recomposition body with the parent frame clock; kind 7
 * collects a flow into a produced state, in the given context.
 */
class ScopedBlock private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    constructor(guard: MonotonicFrameClock, listener: suspend CoroutineScope.(MonotonicFrameClock) -> Unit, unused: Any?, kind: Int) :
        this(kind, guard, listener, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(context: CoroutineContext, flow: Flow<*>, producer: ProduceStateScope<Any?>, unused: Any?, kind: Int) :
        this(kind, context, flow, producer)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            (second as suspend CoroutineScope.(MonotonicFrameClock) -> Unit).invoke(scope, first as MonotonicFrameClock)
            return
        }
        val context = first as CoroutineContext
        val producer = third as ProduceStateScope<Any?>
        // An empty context collects right here and skips the withContext switch; any other context
        // runs the collection inside it.
        if (context == EmptyCoroutineContext) {
            (second as Flow<Any?>).collect { producer.value = it }
        } else {
            withContext(context) { (second as Flow<Any?>).collect { producer.value = it } }
        }
    }
}

package app.invalidation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The context element of a coroutine running inside a database transaction, with that
 * transaction's dispatcher (room-ktx keeps its own, TransactionElement, internal).
 */
class TransactionContext(val dispatcher: ContinuationInterceptor) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionContext>
}

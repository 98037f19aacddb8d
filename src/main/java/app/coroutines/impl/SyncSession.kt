/*
 * Declares the session, collector, producer and cleanup types that a coroutine state names, each
 * with no behaviour.
 */
package app.coroutines.impl

import app.dispatch.Dispatcher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// The types SyncTablesCoroutine state 3 (collectFlow) names; nothing starts that state, so they stay empty.

interface SyncSession

interface SessionSink

interface SessionSource

interface Notifier

class ChangeCollector(
    val session: SyncSession,
    val notifier: Notifier,
    val dispatcher: Dispatcher,
    val sink: SessionSink,
    val source: SessionSource,
) : FlowCollector<Any?> {
    /**
     * Every emitted value is dropped.
     */
    override suspend fun emit(value: Any?) {}
}

class ProducerBlock(val state: MutableState<Any?>, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Returns at once without emitting, so a flow built on it completes empty.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {}
}

object FlowCleanup {
    /**
     * Nothing is done with the session.
     */
    fun release(session: SyncSession) {}
}

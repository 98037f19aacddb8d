/*
 * Wires a table observer to a one-slot signal channel, primes it, and forwards what the producer
 * sends on a second channel to the collector.
 */
package app.playback

import app.database.DatabaseDispatchers
import app.invalidation.SyncTablesCoroutine
import app.invalidation.TransactionContext
import com.meltetor.app.data.db.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import app.bootstrap.LiveQueryObserver

/**
 * Starts [SyncTablesCoroutine] for [tables] on the transaction dispatcher, or
 * the query dispatcher of [db], and forwards its results to [collector].
 */
suspend fun readChannels(
    scope: CoroutineScope,
    db: AppDatabase_Impl,
    tables: Array<String>,
    query: Callable<*>,
    collector: FlowCollector<Any?>,
) {
    // CONFLATED keeps one pending signal, so several changes before the next read merge into one.
    val channel = Channel<Unit>(Channel.CONFLATED)
    val observer = LiveQueryObserver(tables, channel)
    // Primed so the first result comes without waiting for a change.
    channel.trySend(Unit)
    val transaction = scope.coroutineContext[TransactionContext.Key]
    val dispatcher = transaction?.dispatcher ?: DatabaseDispatchers.queryDispatcher(db)
    // Rendezvous by default: each send waits for emitAll to take it.
    val results = Channel<Any?>()
    scope.launch(dispatcher, block = SyncTablesCoroutine(db, observer, channel, query, results))
    collector.emitAll(results)
}

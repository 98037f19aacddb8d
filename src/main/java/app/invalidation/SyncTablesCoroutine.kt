/*
 * Runs one of four coroutine bodies as a single suspend block, chosen by a stateId that each
 * constructor fixes. The seven untyped fields are reused with different meanings per body. Body 0
 * keeps an observer on the database's invalidation tracker and answers each channel item with a
 * fresh Callable result. Body 1 forwards the newest channel value to a launched SyncValueBlock.
 * Body 2 seeks an ExoPlayer every 500 ms by amounts read from two queues. Body 3 collects a flow
 * into a ChangeCollector and then releases the session.
 */
package app.invalidation

import androidx.media3.exoplayer.ExoPlayer
import app.bootstrap.LiveQueryObserver
import app.dispatch.Dispatcher
import app.playback.FlowErrorHandler
import androidx.compose.runtime.MutableState
import app.playback.PlaybackQueue
import app.playback.PlaybackQueueImpl
import app.state.ValueTarget
import com.meltetor.app.data.db.AppDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.Callable
import app.coroutines.impl.SessionSource
import app.coroutines.impl.SessionSink
import app.coroutines.impl.Notifier
import app.coroutines.impl.ChangeCollector
import app.coroutines.impl.ProducerBlock
import app.coroutines.impl.FlowCleanup
import app.coroutines.impl.SyncSession

/**
 * Each body casts the slots back to the types its constructor stored, so slot contents are only
 * valid for the stateId they were built with.
 */
class SyncTablesCoroutine private constructor(
    @JvmField val stateId: Int,
    @JvmField val receiver: Any?,
    @JvmField val request: Any?,
    @JvmField val resultChannel: Any?,
    @JvmField val signalChannel: Any?,
    @JvmField val producer: Any?,
    @JvmField val source: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * stateId 0: receiver holds the database and request the observer, while both channels and
     * producer keep their names.
     */
    constructor(
        database: AppDatabase_Impl,
        observer: LiveQueryObserver,
        resultChannel: Channel<*>,
        producer: Callable<*>,
        signalChannel: Channel<*>
    ) : this(0, database, observer, resultChannel, signalChannel, producer, null)

    /**
     * stateId 1: receiver is null, request holds the target, signalChannel the active state and
     * producer the error state.
     */
    constructor(
        resultChannel: Channel<*>,
        target: ValueTarget,
        activeState: MutableState<Any?>,
        errorState: MutableState<Any?>
    ) : this(1, null, target, resultChannel, activeState, errorState, null)

    /**
     * stateId 2: receiver holds the steps, request the player, resultChannel the minutes queue,
     * signalChannel the seconds queue and producer the running flag.
     */
    constructor(
        timeSteps: List<*>,
        player: ExoPlayer,
        minutesQueue: PlaybackQueue,
        secondsQueue: PlaybackQueue,
        isRunning: MutableState<Any?>
    ) : this(2, timeSteps, player, minutesQueue, secondsQueue, isRunning, null)

    /**
     * stateId 3: receiver holds the state and request the notifier, resultChannel the dispatcher
     * and signalChannel the sink, producer the session source and source the session.
     */
    constructor(
        session: SyncSession,
        state: MutableState<Any?>,
        notifier: Notifier,
        dispatcher: Dispatcher,
        sink: SessionSink,
        sessionSource: SessionSource
    ) : this(3, state, notifier, dispatcher, sink, sessionSource, session)

    // stateId selects which coroutine body runs.
    override suspend fun invoke(scope: CoroutineScope) {
        when(stateId){
            0 -> syncTables ()
            1 -> forwardChanges(scope)
            2 -> seekLoop(scope)
            else -> collectFlow()
        }
    }

    private suspend fun syncTables() {
        val observableTableNames = (receiver as AppDatabase_Impl).invalidationTracker
        val observer = request as LiveQueryObserver

        // The tracker resolves views to their tables, rejects an unknown table name before the
        // observer is registered, and syncs its triggers while the database is open.
        observableTableNames.addObserver(observer)
        try {
            // Each received item only triggers a re-query, and its value is ignored; the loop ends
            // when the channel is closed.
            for (item in resultChannel as Channel<*>) {
                // The Callable runs on this coroutine's thread, and send suspends while
                // signalChannel has no room.
                val next = (producer as Callable<*>).call()
                (signalChannel as Channel<Any?>).send(next)
            }
        } finally {
            // Runs on normal end, failure or cancellation, so the observer never stays registered
            // after the loop stops.
            observableTableNames.removeObserver(observer)
        }
    }

    private suspend fun forwardChanges(scope: CoroutineScope) {
        for (item in resultChannel as ReceiveChannel<Any?>) {
            // Prefer the newest queued value over the one just received.
            val next = (resultChannel as ReceiveChannel<Any?>).tryReceive().getOrNull() ?: item
            // Each launch returns at once, so blocks for successive values may overlap. With a, b
            // and c queued, a is received and replaced by b, then c is launched on the next pass.
            scope.launch(
                block = SyncValueBlock(
                    next,
                    request as ValueTarget,
                    signalChannel as MutableState<Any?>,
                    producer as MutableState<Any?>,
                    null,
                    4
                )
            )
        }
    }

    private suspend fun seekLoop(scope: CoroutineScope) {
        val player = request as ExoPlayer
        val isRunning = producer as MutableState<Any?>
        val timeSteps = receiver as List<Number>
        val minutesQueue = resultChannel as PlaybackQueue
        val secondsQueue = signalChannel as PlaybackQueue

        // If either queue is empty, the flag is cleared and no seeking starts.
        if ((minutesQueue as PlaybackQueueImpl).remaining() <= 0 || (secondsQueue as PlaybackQueueImpl).remaining() == 0) {
            isRunning.value = false
            return
        }

        isRunning.value = true

        while (scope.isActive) {
            if (minutesQueue.remaining() <= 0) break
            // The minutes queue's remaining count is the index, e.g. remaining 2 reads
            // timeSteps[2].
            val step = timeSteps[minutesQueue.remaining()].toLong()
            val currentPos = player.currentPosition
            // An unknown (negative) duration, as on a live stream, sets no upper bound.
            val duration = player.duration.takeIf { it >= 0 } ?: Long.MAX_VALUE

            // Example: position 10000 ms, step 5 and 3 seconds remaining give 10000 + 5 * 1000 * 3
            // = 25000 ms.
            val newPosition = currentPos + (step * 1000L * secondsQueue.remaining())
            // A negative offset clamps to 0, and a target past the end clamps to the duration.
            player.seekTo(newPosition.coerceIn(0, duration))

            // This delay is also a cancellation point, and the loop stops once the scope is
            // inactive or the minutes queue empties.
            delay(500)
        }
    }

    private suspend fun collectFlow() {
        val coroutineSession = source as SyncSession
        try {
            // The flow is built from a ProducerBlock over the state, wrapped in a
            // FlowErrorHandler, and each emission goes to the ChangeCollector.
            flow(
                FlowErrorHandler(
                    ProducerBlock(
                        receiver as MutableState<Any?>,
                        2,
                    ), null
                )
            ).collect(
                ChangeCollector(
                    coroutineSession,
                    request as Notifier,
                    resultChannel as Dispatcher,
                    signalChannel as SessionSink,
                    producer as SessionSource
                )
            )
        } finally {
            // Releases the session even when collection fails or is cancelled.
            FlowCleanup.release(coroutineSession)
        }
    }
}

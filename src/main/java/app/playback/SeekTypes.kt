package app.playback

import app.coroutines.impl.ProducerBlock
import kotlinx.coroutines.flow.FlowCollector

/** The hold-to-seek loop's queues (SyncTablesCoroutine state 2, which nothing starts). */
interface PlaybackQueue

abstract class PlaybackQueueImpl : PlaybackQueue {
    abstract fun remaining(): Int
}

/** The flow body SyncTablesCoroutine state 3 collects: block itself. */
@Suppress("UNUSED_PARAMETER")
fun FlowErrorHandler(block: ProducerBlock, continuation: Nothing?): suspend FlowCollector<Any?>.() -> Unit = block

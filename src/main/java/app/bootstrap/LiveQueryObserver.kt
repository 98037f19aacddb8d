package app.bootstrap

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.SendChannel

/**
 * A live query's observer on the invalidation tracker: a change to any of tableNames signals
 * invalidationChannel, and the query runs again. trySend never suspends; the channel is conflated.
 */
class LiveQueryObserver(
    @JvmField val tableNames: Array<String>,
    @JvmField val invalidationChannel: SendChannel<Unit>,
) : InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) {
        invalidationChannel.trySend(Unit)
    }
}

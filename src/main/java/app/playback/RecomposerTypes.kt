package app.playback

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableState

/** Compose's Recomposer as its recomposition runner reads it (its members are private to the runtime). */
interface RecomposerHandle {
    val info: Any?
    val lock: Any
    var syncJob: Job?

    /** Takes [job] as the runner job. */
    fun attach(job: Job)

    /** The known compositions. */
    fun targets(): List<Target>

    /** Derives the state from the pending work, under [lock]. */
    fun updateState()

    interface Target {
        fun refresh()
    }

    /** The set of running recomposers' infos, replaced on each change. */
    interface RunningSet {
        fun add(element: Any?): RunningSet
        fun remove(element: Any?): RunningSet
    }

    companion object {
        lateinit var running: MutableStateFlow<RunningSet>
    }
}

object RunningRecomposers {
    fun removeRunning(info: Any?) {
        while (true) {
            val current = RecomposerHandle.running.value
            val updated = current.remove(info)
            if (current === updated || RecomposerHandle.running.compareAndSet(current, updated)) {
                return
            }
        }
    }
}

/** The recomposer's apply observer: applied changes make it derive its state again. */
class RecomposerApplyObserver(private val recomposer: RecomposerHandle, @Suppress("unused") private val kind: Int) : (Set<Any>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any>, snapshot: Snapshot) {
        synchronized(recomposer.lock) { recomposer.updateState() }
    }
}

/** The recomposer's lock, close cause and state (private to the runtime). */
interface RecomposerInternals {
    val stateLock: Any
    var closeCause: Throwable?
    val state: MutableState<Any?>
}

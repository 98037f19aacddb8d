package app.dispatch

/** Compose runtime internals as the merged lambdas read them (private to the runtime). */
interface BroadcastFrameClock {
    /** BroadcastFrameClock: its lock and awaiters. */
    val lock: Any
    val awaiters: MutableCollection<FrameAwaiter>
}

/** A frame awaiter of the broadcast clock. */
interface FrameAwaiter

/** Latch: its lock and waiting continuations. */
interface Latch {
    val lock: Any
    val awaiters: Any
}

/** A composition recording a state write. */
interface StateWriteRecorder {
    fun recordWrite(value: Any?)
}

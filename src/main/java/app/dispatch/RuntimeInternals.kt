package app.dispatch

/** Compose runtime internals as the merged lambdas read them (private to the runtime). */
interface BroadcastFrameClock {
    /** BroadcastFrameClock: its lock and awaiters. */
    val e: Any
    val g: MutableCollection<FrameAwaiter>
}

/** A frame awaiter of the broadcast clock. */
interface FrameAwaiter

/** Latch: its lock and waiting continuations. */
interface Latch {
    val b: Any
    val c: Any
}

/** A composition recording a state write. */
interface StateWriteRecorder {
    fun y(value: Any?)
}

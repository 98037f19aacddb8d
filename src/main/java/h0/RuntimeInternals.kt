package h0

/** Compose runtime internals as the merged lambdas read them (private to the runtime). */
interface f_2 {
    /** BroadcastFrameClock: its lock and awaiters. */
    val e: Any
    val g: MutableCollection<e_2>
}

/** A frame awaiter of the broadcast clock. */
interface e_2

/** Latch: its lock and waiting continuations. */
interface p0_2 {
    val b: Any
    val c: Any
}

/** A composition recording a state write. */
interface u_2 {
    fun y(value: Any?)
}

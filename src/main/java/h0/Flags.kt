package h0

/** The Compose runtime's updateChangedFlags: a caller's change flags as the callee takes them. */
object q_2 {
    private const val LOW = 0b001_001_001_001_001_001_001_001_001_001
    private const val HIGH = LOW shl 1

    @JvmStatic
    fun K(flags: Int): Int {
        val low = flags and LOW
        val high = flags and HIGH
        return (flags and (LOW or HIGH).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }
}

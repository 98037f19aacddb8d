package h0

import androidx.compose.runtime.updateChangedFlags

/** The Compose runtime's updateChangedFlags: a caller's change flags as the callee takes them. */
object q_2 {
    @JvmStatic
    fun K(flags: Int): Int = updateChangedFlags(flags)
}

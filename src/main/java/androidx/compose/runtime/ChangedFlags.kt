package androidx.compose.runtime

// The runtime's updateChangedFlags is internal; the Kotlin restart lambdas call it by this name.
private const val changedLowBitMask = 0b100100100100100100100100100100_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

/** Turns a caller's "static" parameter flags into "same", as a restarted composable needs them. */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

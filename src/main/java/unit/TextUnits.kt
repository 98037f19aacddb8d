package unit

/** A packed TextUnit: the unit type in bits 32-39, the float value in the low 32 bits. */
object TextUnits {
    fun type(packed: Long): Long = packed and 0xFF00000000L
    fun value(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitTypes {
    fun equal(first: Long, second: Long): Boolean = first == second
}

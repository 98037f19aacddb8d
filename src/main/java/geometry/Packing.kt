package geometry

/** A packed Offset: x in the high 32 bits, y in the low 32 bits. */
object OffsetPacking {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** A packed Size: width in the high 32 bits, height in the low 32 bits. */
object SizePacking {
    fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

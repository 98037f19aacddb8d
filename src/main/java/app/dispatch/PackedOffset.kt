package app.dispatch

/** An Offset, packed: x in the high 32 bits, y in the low. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        /** [packed] with both coordinates times [factor]. */
        fun times(packed: Long, factor: Float): Long {
            val x = Float.fromBits((packed shr 32).toInt()) * factor
            val y = Float.fromBits(packed.toInt()) * factor
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

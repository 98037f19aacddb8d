package sizing

/** Size(width, height) packed into a Long. */
object Sizes {
    fun of(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}

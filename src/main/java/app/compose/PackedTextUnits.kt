package app.compose

/** Text sizes as explicit-composer Kotlin code passes them. */
object PackedTextUnits {
    /** [value] sp, packed as Compose packs it: the float's bits and the sp unit type. */
    @JvmStatic
    fun sp(value: Int): Long = (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or 0x1_0000_0000L
}

package graphics

object Colors {
    /** Color.Unspecified, packed. */
    @JvmField
    val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}

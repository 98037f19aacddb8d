package graphics

typealias BrushValue = androidx.compose.ui.graphics.Brush
typealias Color = androidx.compose.ui.graphics.ShaderBrush

object Colors {
    /** Color.Unspecified, packed. */
    @JvmField
    val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}

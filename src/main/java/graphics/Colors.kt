package graphics

import androidx.compose.ui.graphics.Color

/** The player controls' colours, packed. */
object Color3 {
    @JvmField val TINT: Long = Color.White.value.toLong()
    @JvmField val FILL: Long = Color.Black.value.toLong()

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = app.compose.Colors.copyWithAlpha(color, alpha)
}

object ColorKt {
    /** An ARGB colour, packed. */
    @JvmStatic
    fun Color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
}

package graphics

import androidx.compose.ui.graphics.Color

/** The player controls' colours, packed. */
object ControlColors {
    @JvmField val TINT: Long = Color.White.value.toLong()
    @JvmField val FILL: Long = Color.Black.value.toLong()
}

package z0

import androidx.compose.ui.graphics.Color

typealias p0_2 = androidx.compose.ui.graphics.SolidColor

object i0_2 {
    // Java reads the packed colour as a long
    @JvmStatic @JvmName("c")
    fun c(argb: Long): Color = Color(argb)
}


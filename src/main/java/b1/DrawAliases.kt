package b1

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** A draw scope; [H] converts dp to pixels. */
interface e_2 : DrawScope {
    fun H(dp: Float): Float = dp * density
}

/** A stroke [width] wide (the other arguments are the defaults' mask). */
@Suppress("UNUSED_PARAMETER")
fun i_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): DrawStyle = Stroke(width)

object h_2 {
    @JvmField
    val a: DrawStyle = Fill
}

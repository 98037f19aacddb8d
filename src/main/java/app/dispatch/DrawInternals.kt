package app.dispatch

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** A draw scope; [dpToPx] converts dp to pixels. */
interface DensityDrawScope : DrawScope {
    fun dpToPx(dp: Float): Float = dp * density
}

/** A stroke [width] wide (the other arguments are the defaults' mask). */
@Suppress("UNUSED_PARAMETER")
fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): DrawStyle = Stroke(width)

object DrawStyles {
    @JvmField
    val fill: DrawStyle = Fill
}

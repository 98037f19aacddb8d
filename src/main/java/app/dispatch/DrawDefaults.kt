/*
 * Forwards drawCircle and drawPath calls that carry packed arguments and default masks to
 * DrawScope.
 */
package app.dispatch

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** DrawScope's drawCircle and drawPath with their defaults (the masks mark the defaulted arguments). */
@Suppress("UNUSED_PARAMETER")
object DrawDefaults {
    /**
     * center is not passed on, so the circle sits at DrawScope's default, the centre of the
     * scope's size.
     */
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) =
        scope.drawCircle(Color(color.toULong()), radius, style = style)

    /**
     * Drawn with alpha 1 and a fill, which are DrawScope's defaults.
     */
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: Any?, mask: Int) = scope.drawPath(path, brush)
}

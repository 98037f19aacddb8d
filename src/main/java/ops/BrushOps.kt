package ops

import ui.brush.TextForegroundStyle
import ui.brush.BrushAlphaProvider
import ui.brush.BrushStyle

object BrushOps {
    /** [other] over [base]: two brushes keep the other's brush, with base's alpha where other's is unspecified. */
    fun merge(base: TextForegroundStyle, other: TextForegroundStyle): TextForegroundStyle = when {
        other is BrushStyle && base is BrushStyle ->
            BrushStyle(other.value, if (other.alpha.isNaN()) BrushAlphaProvider(base, 0).invoke() as Float else other.alpha)
        other is BrushStyle -> other
        base is BrushStyle -> base
        else -> other.takeOrElse(BrushAlphaProvider(base, 1))
    }
}

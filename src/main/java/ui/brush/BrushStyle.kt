package ui.brush

import graphics.Colors
import ops.BrushOps
import androidx.compose.ui.graphics.ShaderBrush
import app.functions.Action
import androidx.compose.ui.graphics.Brush

class BrushStyle(val value: ShaderBrush, override val alpha: Float) : TextForegroundStyle {

    // A brush style carries no solid color of its own.
    override fun color(): Long = Colors.unspecified

    /**
     * Gives this brush unless it equals UnspecifiedForegroundStyle; otherwise the block's result, which must
     * be a TextForegroundStyle or the cast throws.
     */
    override infix fun takeOrElse(block: Action): TextForegroundStyle =
        if (this != UnspecifiedForegroundStyle) this else block.invoke() as TextForegroundStyle

    override infix fun merge(other: TextForegroundStyle): TextForegroundStyle =
        BrushOps.merge(this, other)

    override fun brushValue(): Brush = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false

        // Float compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String =
        "BrushStyle(value=$value, alpha=$alpha)"
}

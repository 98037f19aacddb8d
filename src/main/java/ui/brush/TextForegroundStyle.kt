package ui.brush

import graphics.Colors
import app.functions.Action
import androidx.compose.ui.graphics.Brush
import ops.BrushOps

/** Compose's TextForegroundStyle (internal to ui-text): a text colour or brush with its alpha. */
interface TextForegroundStyle {
    val alpha: Float

    fun color(): Long

    fun brushValue(): Brush?

    infix fun takeOrElse(block: Action): TextForegroundStyle = if (this != UnspecifiedForegroundStyle) this else block.invoke() as TextForegroundStyle

    infix fun merge(other: TextForegroundStyle): TextForegroundStyle = BrushOps.merge(this, other)
}

/** No colour and no brush. */
object UnspecifiedForegroundStyle : TextForegroundStyle {
    override val alpha: Float get() = Float.NaN

    override fun color(): Long = Colors.unspecified

    override fun brushValue(): Brush? = null
}

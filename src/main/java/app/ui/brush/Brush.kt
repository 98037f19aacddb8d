package ui.brush

import graphics.Colors
import app.functions.Action

/** Compose's TextForegroundStyle (internal to ui-text): a text colour or brush with its alpha. */
interface Brush {
    val alpha: Float

    fun color(): Long

    fun brushValue(): androidx.compose.ui.graphics.Brush?

    infix fun takeOrElse(block: Action): Brush = if (this != UnspecifiedBrush) this else block.invoke() as Brush

    infix fun merge(other: Brush): Brush = ops.BrushOps.merge(this, other)
}

/** No colour and no brush. */
object UnspecifiedBrush : Brush {
    override val alpha: Float get() = Float.NaN

    override fun color(): Long = Colors.unspecified

    override fun brushValue(): androidx.compose.ui.graphics.Brush? = null
}

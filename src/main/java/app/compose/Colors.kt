package app.compose

import androidx.compose.ui.graphics.Color
import app.theme.TextPrimary

/** Colours as packed longs. */
object Colors {
    @JvmField val defaultFill: Long = Color.Black.value.toLong()
    @JvmField val contentTint: Long = TextPrimary.value.toLong()

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** A solid fill of a packed colour. */
class SolidFill(packed: Long) {
    val color = Color(packed.toULong())
}

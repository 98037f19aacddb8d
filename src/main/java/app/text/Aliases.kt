package app.text

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun end(range: TextRange): Int = range.end
}

/** TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign =
    androidx.compose.ui.text.style.TextAlign.values()[value - 1]

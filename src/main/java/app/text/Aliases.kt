package app.text

import androidx.compose.ui.text.TextRange

object TextRanges {
    fun end(range: TextRange): Int = range.end
}

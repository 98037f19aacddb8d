package o1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A content draw scope; [c] draws the content. */
@Suppress("ClassName")
interface f0_2 : ContentDrawScope {
    fun c() = drawContent()
}

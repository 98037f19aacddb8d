package app.dispatch

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A content draw scope; [c] draws the content. */
interface ContentDrawer : ContentDrawScope {
    fun c() = drawContent()
}

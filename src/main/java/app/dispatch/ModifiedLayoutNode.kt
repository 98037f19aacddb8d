package app.dispatch

import androidx.compose.ui.Modifier

/** A layout node: setting its modifier. */
interface ModifiedLayoutNode {
    fun setModifier(modifier: Modifier)
}

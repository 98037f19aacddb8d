package app.dispatch

/** A layout node: setting its modifier. */
interface ModifiedLayoutNode {
    fun setModifier(modifier: androidx.compose.ui.Modifier)
}

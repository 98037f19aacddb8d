package androidx.compose.ui.node

/** A layout node: setting its modifier. */
@Suppress("ClassName", "FunctionName")
interface a_2 {
    fun Y(modifier: androidx.compose.ui.Modifier)
}

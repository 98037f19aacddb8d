package z0

typealias i_2 = androidx.compose.ui.graphics.Path
typealias o_2 = androidx.compose.ui.graphics.Brush

/** A colour, packed. */
interface s_2 {
    val a: Long
}

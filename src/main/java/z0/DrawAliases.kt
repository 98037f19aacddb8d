package z0

typealias i_2 = androidx.compose.ui.graphics.Path
typealias o_2 = androidx.compose.ui.graphics.Brush

/** A colour, packed; its companion holds the colours the lowered code names. */
interface s_2 {
    val a: Long

    companion object {
        val b = androidx.compose.ui.graphics.Color.Black
        val c = androidx.compose.ui.graphics.Color.White
    }
}

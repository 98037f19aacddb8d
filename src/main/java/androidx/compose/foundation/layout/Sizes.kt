package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers as the lowered code calls them, in whole dp. */
object d_2 {
    @JvmStatic
    fun j(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun m(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}

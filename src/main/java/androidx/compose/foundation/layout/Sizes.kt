package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers as the lowered code calls them (SizeKt): whole dp from Java, float dp from Kotlin. */
object d_2 {
    @JvmStatic
    fun j(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun m(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    // SizeKt's shared FillWholeMaxWidth and FillWholeMaxSize.
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()
}

/** Padding modifiers as the lowered code calls them (PaddingKt): all sides, or horizontal and vertical. */
object c_2 {
    @JvmStatic
    fun f(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
}

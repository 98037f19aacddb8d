package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.size as Java code calls it (SizeKt's size is name-mangled for Java): whole dp. */
object SizeModifiers {
    @JvmStatic
    fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
}

package app.material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** material3's Text as the lowered code calls it; the styling arguments it leaves at their defaults are not read. */
object TextLabel {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { Text(text, modifier ?: Modifier, color, fontSize) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

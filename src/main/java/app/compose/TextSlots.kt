package app.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit)(composer, changed)

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** material3's Text as explicit-composer code calls it: colour and size packed, a bit of [defaults] per default argument. */
object TextSlots {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Long,
        fontFamily: Any?, letterSpacing: Long, decoration: Int, softWrap: Boolean, overflow: Int, maxLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer, changed) {
        Text(
            text,
            modifier ?: Modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            // a packed sp size: the value's float bits in the low word
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else Float.fromBits(fontSize.toInt()).sp,
        )
    }
}

/** material3's Icon as explicit-composer code calls it. */
object IconSlots {
    @JvmStatic
    fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        run(composer, changed) { Icon(image, description, modifier ?: Modifier, tint) }

    /** The same with the tint packed, as Java code passes it. */
    @JvmStatic
    fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(image, description, modifier, Color(tint.toULong()), composer, changed, defaults)
}

/** material3's Text as explicit-composer Kotlin code calls it: the size packed, the weight in the fifth slot. */
object WeightedText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: Long,
        fontFamily: Any?, letterSpacing: Long, decoration: Int, softWrap: Boolean, overflow: Int, maxLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = run(composer, changed) {
        Text(
            text,
            modifier ?: Modifier,
            color = color,
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else Float.fromBits(fontSize.toInt()).sp,
            fontWeight = fontWeight,
        )
    }
}

/** The same with the colour packed (0L with its default bit: the theme's). */
fun WeightedText.text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Long,
    fontFamily: Any?, letterSpacing: Long, decoration: Int, softWrap: Boolean, overflow: Int, maxLines: Int,
    style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = text(
    text, modifier, if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()), fontSize, fontWeight,
    fontStyle, fontFamily, letterSpacing, decoration, softWrap, overflow, maxLines, style, composer, changed, changed1, defaults,
)

/*
 * Exposes Color.Unspecified as a raw packed Long field.
 */
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color.Unspecified, packed. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()
}

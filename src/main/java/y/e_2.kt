package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded corners as the lowered code asks for them, in whole dp. */
object e_2 {
    @JvmStatic
    fun a(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

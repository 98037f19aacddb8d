package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** Corners rounded by [radius] dp. */
    @JvmStatic
    fun a(radius: Int): Shape = RoundedCornerShape(radius.dp)
}

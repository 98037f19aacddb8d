package y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape as the lowered code builds it: the radius in dp. */
object e_2 {
    @JvmStatic
    fun a(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

/** The same under the name the lowered Java imports. */
object RoundedCornerShapeKt {
    @JvmStatic
    fun RoundedCornerShape(radius: Int): RoundedCornerShape = e_2.a(radius)
}

package app.units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object UiUnits {
    @JvmStatic
    fun sp(value: Int): TextUnit = value.sp
}

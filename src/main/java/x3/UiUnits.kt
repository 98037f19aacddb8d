package x3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.ui.graphics.vector.ImageVector

/** Sizes and icons the lowered content lambdas read. */
object UiUnits {
    // the built back arrow, kept once built
    @JvmField var arrowBack: ImageVector? = null

    /** [value] sp, packed as Compose packs it: the float's bits and the sp unit type. */
    @JvmStatic
    fun sp(value: Int): Long = (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or 0x1_0000_0000L

    // the clear button of a search field
    @JvmStatic
    fun statusIcon(): ImageVector = Icons.Filled.Clear

    @JvmStatic
    fun expandIcon(): ImageVector = Icons.Filled.KeyboardArrowDown

    @JvmStatic
    fun actionIcon(): ImageVector = Icons.Filled.SkipPrevious

    @JvmStatic
    fun forward10Icon(): ImageVector = Icons.Filled.Forward10
}

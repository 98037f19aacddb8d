package l5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

object FilledIcons {
    @JvmStatic
    fun collapseIcon(): ImageVector = Icons.Filled.KeyboardArrowUp
}

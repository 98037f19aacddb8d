package l5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

object FilledIcons {
    @JvmStatic
    fun collapseIcon(): ImageVector = Icons.Filled.KeyboardArrowUp

    @JvmStatic
    fun audioIcon(): ImageVector = Icons.Filled.Audiotrack

    // the built Forward10 icon, kept once built
    @JvmField var forward10Cache: ImageVector? = null
}

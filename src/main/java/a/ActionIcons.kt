package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object ActionIcons {
    // the built delete icon, kept once built
    @JvmField var delete: ImageVector? = null

    @JvmStatic
    fun secondaryActionIcon(): ImageVector = Icons.Filled.PlayArrow
}

package app.input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    @JvmStatic
    fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic
    fun tertiaryActionIcon(): ImageVector = Icons.Filled.SkipNext
}

package h1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    // the play icon of the play/pause button
    @JvmStatic
    fun H(): ImageVector = Icons.Filled.PlayArrow
}

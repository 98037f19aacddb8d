package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Tv
import androidx.compose.ui.graphics.vector.ImageVector

object UiIcons {
    val checkIcon: ImageVector get() = Icons.Filled.Check
}

object UiUnits {
    val tvIcon: ImageVector get() = Icons.Filled.Tv
}

package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the player controls. */
object ControlIcons {
    // the built Replay10 icon, kept once built
    @JvmField var replay10Cache: ImageVector? = null
}

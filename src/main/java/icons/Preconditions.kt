package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ClosedCaption
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the player controls, as the lowered code reads them. */
object Preconditions {
    // the built Replay10 icon, kept once built
    @JvmField var replay10Cache: ImageVector? = null

    @JvmStatic
    fun replay10Icon(): ImageVector = Icons.Filled.Replay10

    // the subtitle (caption) icon
    @JvmStatic
    fun labelIcon(): ImageVector = Icons.Filled.ClosedCaption
}

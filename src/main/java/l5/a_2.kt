package l5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    // the built QR code icon, kept once built
    @JvmField var e: ImageVector? = null

    /** The series section's icon. */
    @JvmStatic fun H(): ImageVector = Icons.Filled.VideoLibrary
}

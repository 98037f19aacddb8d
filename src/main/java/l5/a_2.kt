package l5

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    // the built QR code icon, kept once built
    @JvmField var e: ImageVector? = null
}

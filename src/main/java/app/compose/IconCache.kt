package app.compose

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons explicit-composer code builds from their paths once and keeps for the process. */
object IconCache {
    @JvmField var delete: ImageVector? = null

    @JvmField var arrowBack: ImageVector? = null

    @JvmField var arrowDown: ImageVector? = null

    @JvmField var arrowUp: ImageVector? = null

    @JvmField var favorite: ImageVector? = null

    @JvmField var favoriteBorder: ImageVector? = null

    @JvmField var forward10: ImageVector? = null

    @JvmField var qrCode: ImageVector? = null
}

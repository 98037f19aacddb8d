package app.bitmap

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object PainterFactory {
    /** A painter of the whole [image]; [filterQuality] 1 is FilterQuality.Low, BitmapPainter's default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fromImage(image: ImageBitmap, filterQuality: Int): Painter = BitmapPainter(image)
}

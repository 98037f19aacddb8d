package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

object ColorUtils {
    fun fromArgb(argb: Long): Color = Color(argb)
}

object ColorAlpha {
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}

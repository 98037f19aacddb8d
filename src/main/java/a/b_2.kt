package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    // the filled heart of a favourite channel
    @JvmStatic
    fun L(): ImageVector = Icons.Filled.Favorite

    // the outlined heart (FavoriteButtonLambda), kept once built
    @JvmField var g: ImageVector? = null

    // the up arrow, kept once built
    @JvmField var h: ImageVector? = null
}

package a

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    // the outlined heart (FavoriteButtonLambda), kept once built
    @JvmField var g: ImageVector? = null
}

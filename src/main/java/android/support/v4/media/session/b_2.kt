package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    // the filled heart (FavoriteButtonLambda), kept once built
    @JvmField var d: ImageVector? = null

    @JvmStatic
    fun x(): ImageVector = Icons.Filled.Add

    // the pause icon of the play/pause button
    @JvmStatic
    fun C(): ImageVector = Icons.Filled.Pause

    /** The playlist URL field's icon (PreviewLambda). */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Link
}

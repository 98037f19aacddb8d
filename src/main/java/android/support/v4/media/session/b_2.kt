package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Link
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic
    fun x(): ImageVector = Icons.Filled.Add

    /** The playlist URL field's icon (PreviewLambda). */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Link
}

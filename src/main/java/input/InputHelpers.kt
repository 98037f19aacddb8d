package input

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object InputHelpers {
    @JvmStatic
    fun channelsIcon(): ImageVector = Icons.AutoMirrored.Filled.List

    /** [flow]'s value as composition state, collected through [composer]. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        lateinit var state: State<T>
        val body: @Composable () -> Unit = { state = flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state
    }
}

/*
 * Runs the composable collectAsState from non-composable code. It casts a composable lambda to its
 * compiled (Composer, Int) form and invokes it with the caller's composer.
 */
package input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object InputHelpers {
    /** [flow]'s value as composition state, collected through [composer]. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        // The variable is lateinit because it is only assigned inside the lambda. The lambda runs
        // synchronously, so the state is set by the time the invocation returns.
        lateinit var state: State<T>
        val body: @Composable () -> Unit = { state = flow.collectAsState() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return state
    }
}

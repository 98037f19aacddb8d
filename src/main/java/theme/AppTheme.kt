/*
 * Wraps composable content in MaterialTheme with Material 3's default dark colour scheme, so
 * everything inside gets dark colours.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

object AppTheme {
    /** The app's dark material theme around [content]. */
    @Composable
    @JvmStatic
    fun content(content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = darkColorScheme(), content = content)
    }
}

/*
 * Wraps content in a MaterialTheme whose dark color scheme maps the app palette onto material3
 * color roles.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

// The app's dark material3 theme over the AppColors palette.
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Roles that are not named here, such as tertiary or onPrimary, keep the darkColorScheme
    // defaults rather than palette colors.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = Primary,
            secondary = Accent,
            background = BackgroundColor,
            surface = SurfaceColor,
            surfaceVariant = CardColor,
            error = ErrorColor,
            onBackground = TextPrimary,
            onSurface = TextPrimary,
            onSurfaceVariant = TextSecondary,
        ),
        content = content,
    )
}

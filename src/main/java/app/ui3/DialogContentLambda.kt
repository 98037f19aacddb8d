/*
 * Holds every argument of SubtitleStyleDialog so that invoke can call the dialog again with
 * exactly the same values.
 */
package app.ui3

import androidx.compose.runtime.Composable

/**
 * All fields are private and fixed at construction, so each invoke reuses the captured values;
 * showing different values needs a new instance.
 */
internal class DialogContentLambda(
    private val enabled: Boolean,
    private val size: String,
    private val color: String,
    private val background: String,
    private val language: String,
    private val leadingContent: SettingsCallback,
    private val trailingContent: SettingsCallback,
    private val prefixContent: SettingsCallback,
    private val suffixContent: SettingsCallback,
    private val supportingContent: SettingsCallback,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) {
    // Restarts the dialog with the captured arguments
    @Composable
    operator fun invoke() {
        SubtitleStyleDialog(
            enabled = enabled,
            size = size,
            color = color,
            background = background,
            language = language,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            prefixContent = prefixContent,
            suffixContent = suffixContent,
            supportingContent = supportingContent,
            onDismiss = onDismiss
        )
    }
}

/*
 * Forwards every argument to ActionTile without changing any value, so this composable is only a
 * renaming layer over that tile.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icon tile with a label.
 */
@Composable
internal fun LabeledIconButton(
    icon: ImageVector,
    label: String,
    color: Long,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The enabled flag becomes isSelected and onClick becomes action.
    ActionTile(
        icon = icon,
        label = label,
        color = color,
        isSelected = enabled,
        modifier = modifier,
        action = onClick
    )
}

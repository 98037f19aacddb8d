/*
 * Keeps a settings item with its click handler, modifier and enabled flag, so the item's
 * selectable row can be drawn again with the same values.
 */
package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal class ItemRowLambda(
    private val item: SettingsItem,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val isEnabled: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) {
    // Restarts the item row with the captured arguments
    @Composable
    operator fun invoke() {
        item.showSelectableItem(onClick, modifier, isEnabled)
    }
}

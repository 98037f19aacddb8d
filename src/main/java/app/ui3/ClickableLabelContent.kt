/*
 * Renders a ChannelChip from a fixed icon, label, spacing, click handler and modifier each time it
 * is invoked as composable content.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class ClickableLabelContent(
    private val icon: ImageVector,
    private val label: String,
    private val spacing: Long,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the stored changedFlags with bit 1 set, not from the changed
        // argument passed to invoke.
        val flags = updateChangedFlags(changedFlags or 1)
        MainScreenComposables.ChannelChip(icon, label, spacing, onClick, modifier, composer, flags, defaultFlags)
    }
}

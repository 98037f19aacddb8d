/*
 * Composable content that draws a labelled button through ComponentBridges.LabelButton, passing
 * the label, enabled and selected flags and the click callback.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.ComponentBridges

class LabelButtonContent(
    val label: String,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: () -> Any?,
    flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComponentBridges.LabelButton(label, enabled, selected, onClick, composer, updateChangedFlags(1))
    }
}

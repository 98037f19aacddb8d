/*
 * Composable content that forwards to one of two composables by kind. Kind 0 draws a search field
 * with a value callback and modifier. Any other kind draws a labeled section with a click callback
 * and composable content.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.ComponentBridges
import app.ui3.MainScreenComposables

class ScreenContentWrapper(
    val label: String,
    val callback: Function<*>,
    val content: Any?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The captured changed value, combined with 1, is passed on instead of changedFlags. content
     * must be a Modifier for kind 0 and a ComposableLambda otherwise, or the cast throws.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> ComponentBridges.SearchField(
                label,
                callback as (Any?) -> Any?,
                content as Modifier,
                composer,
                updateChangedFlags(changed or 1),
            )

            else -> MainScreenComposables.LabeledSection(
                label,
                callback as () -> Any?,
                content as ComposableLambda,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}

/*
 * Draws a button's text in a row scope, with the label picked from the ButtonStrings by kind.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.locale.ButtonStrings

/** A button's label in the chosen language; [kind] picks the label. */
class LanguageLambda(val strings: ButtonStrings, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Kinds 10 and 12 give cancel, and 18 gives clear. Any other kind, including an unknown
        // one, gets the OK label.
        val label = when (kind) {
            10, 12 -> strings.cancel
            18 -> strings.clear
            else -> strings.okLabel
        }
        val body: @Composable () -> Unit = { Text(label) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/*
 * Static entry point for Java callers that passes the composer and modifier to SpacerSlots.spacer.
 */
package app.spacing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.SpacerSlots

object Spacers {
    @JvmStatic
    fun space(composer: Composer, modifier: Modifier) = SpacerSlots.spacer(composer, modifier)
}

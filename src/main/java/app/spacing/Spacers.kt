package app.spacing

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic
    fun space(composer: Composer, modifier: Modifier) = app.compose.SpacerSlots.spacer(composer, modifier)
}

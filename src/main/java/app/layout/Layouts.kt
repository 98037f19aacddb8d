/*
 * Builds Box, Column and Row measure policies for code that already holds a Composer, by calling
 * foundation's policy functions through the policy helper. The file-wide suppressions allow those
 * internal references and the cast of composable lambdas to their (Composer, Int) form.
 */
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// Box, Column and Row's measure policies (foundation's published-internal composables), through the composer given.
private fun policy(composer: Composer, body: @Composable () -> MeasurePolicy) = (body as (Composer, Int) -> MeasurePolicy)(composer, 0)

object BoxLayout {
    // rememberBoxMeasurePolicy runs inside the given composer, so its result is remembered at the
    // caller's place in the composition.
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        policy(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}

object ColumnLayout {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        policy(composer) { columnMeasurePolicy(arrangement, alignment) }
}

object RowLayout {
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        policy(composer) { rowMeasurePolicy(arrangement, alignment) }
}

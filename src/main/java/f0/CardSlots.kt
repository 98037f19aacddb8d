package f0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

/** material3's card pieces in the lowered form Java calls them. */
object p0_2 {
    /** material3's Card with its content lambda (a ColumnScope body) and the given shape and colours. */
    @JvmStatic
    fun b(modifier: Modifier?, shape: Shape, colors: CardColors, elevation: Any?, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Card(modifier ?: Modifier, shape, colors) {
                @Suppress("UNCHECKED_CAST")
                (content as (ColumnScope, Composer, Int) -> Any?)(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** CardDefaults.cardColors with the given container colour (packed). */
    @JvmStatic
    fun j(container: Long, composer: Composer, changed: Int): CardColors {
        val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(container.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> CardColors)(composer, changed)
    }
}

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
    /** material3's Card: the content is a composable lambda over the card's column. */
    @JvmStatic
    fun b(
        modifier: Modifier?, shape: Shape, colors: CardColors, elevation: Any?, border: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val column = content as (ColumnScope, Composer, Int) -> Any?
        val body: @Composable () -> Unit = {
            Card(modifier ?: Modifier, shape, colors) { column(this, currentComposer, 0) }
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

/*
 * Draws a card's inner content: a row holding an icon and a one-line title, styled by whether the
 * card is selected. The class is a Function3 taking a ColumnScope, a Composer and changed flags,
 * so it can be passed where a composable column body is expected. selectedState is read during
 * composition for both the icon tint and the title weight, so a change to it restyles both
 * together.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

private class CardContent(
    private val backgroundColor: Color,
    private val icon: ImageVector,
    private val title: String,
    private val selectedState: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags masked with 81 equal 16 and the composer allows skipping, the
        // group is closed with skipToGroupEnd and nothing is emitted.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = title,
                tint =
                    if (!selectedState.value) {
                        backgroundColor.copy(alpha = 0.9f)
                    } else {
                        backgroundColor
                    },
                modifier = Modifier.size(22.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The title is capped at one line with an ellipsis, so a long name never grows the
            // row. The same title also serves as the icon's contentDescription.
            Text(
                text = title,
                fontSize = TextUnit(13f, TextUnitType.Sp),
                color = Color.White,
                fontWeight =
                    if (selectedState.value) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

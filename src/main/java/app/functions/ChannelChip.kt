/*
 * Draws one channel row for a Compose list. The row's background turns CardColor only while
 * selected. Clicks and long clicks go straight to the caller's handlers. The heart is drawn by
 * calling FavoriteButtonLambda's result through the current composer.
 */
package app.functions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.CardColor
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.ui3.FavoriteButtonLambda
import com.meltetor.app.data.model.Channel

// A channel row: its number, name and group, and the favourite heart (FavoriteButtonLambda's
// filled pink or outlined heart, 18dp). Click plays; long click toggles the favourite.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChannelChip(number: Int, channel: Channel, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    // Background and combinedClickable come before padding, so the highlight fills the whole row
    // and the padded edges also respond to touch.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(if (selected) CardColor else Color.Transparent)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 40dp width keeps every name starting at the same x, whether the number has one
        // digit or four.
        Text(text = number.toString(), color = TextSecondary, fontSize = 13.sp, modifier = Modifier.width(40.dp))
        // weight(1f) gives the name all the width left after the number and the heart, so a long
        // name is cut to one line with an ellipsis instead of pushing the heart out.
        Text(
            text = channel.name,
            color = TextPrimary,
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // FavoriteButtonLambda(channel, 1) is cast to the composable form that takes a composer
        // and changed flags, then called with the current composer and flags 0.
        @Suppress("UNCHECKED_CAST")
        (FavoriteButtonLambda(channel, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

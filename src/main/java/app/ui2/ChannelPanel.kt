/*
 * Returns the content block for a LazyColumn in the player's channel side panel. Each channel
 * becomes one text row, and its tint and click come from the parameters captured by the lambda.
 * Rows are keyed by channel url, so urls must be distinct, because a lazy list rejects duplicate
 * keys.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.ButtonStrings
import app.theme.Accent
import app.theme.TextPrimary
import com.meltetor.app.data.model.Channel

/**
 * The rows of the player's channel side panel (PinEntryContent kind 0): one line per channel, the
 * playing one ([currentUrl]) marked, a click hands the channel to [onSelect] and keeps its index.
 */
@Suppress("UNUSED_PARAMETER")
fun channelPanelRows(
    channels: List<Channel>,
    currentUrl: String,
    strings: ButtonStrings,
    group: String,
    onSelect: (Any?) -> Any?,
    compact: Boolean,
    visible: MutableState<Boolean>,
    focusedIndex: MutableIntState,
    focused: MutableState<Boolean>,
): LazyListScope.() -> Unit = {
    items(channels.size, key = { channels[it].url }) { index ->
        val channel = channels[index]
        // The row whose url equals currentUrl gets a 30% accent tint. Other rows use the same
        // color at zero alpha, which draws nothing. A click writes the index to focusedIndex
        // before it calls onSelect, so the new index is already stored while onSelect runs.
        // Compact mode uses 13 sp text and the normal mode uses 15 sp. Long names are cut to one
        // line with an ellipsis.
        Text(
            text = channel.name,
            modifier = Modifier.fillMaxWidth()
                .background(if (channel.url == currentUrl) Accent.copy(alpha = 0.3f) else Accent.copy(alpha = 0f))
                .clickable { focusedIndex.intValue = index; onSelect(channel) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = TextPrimary,
            fontSize = (if (compact) 13 else 15).sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

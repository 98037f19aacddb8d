/*
 * Draws one row of a lazy channel list, chosen by index. The row is a numbered ChannelChip with
 * its highlight, click and long-click actions, followed by a thin divider. Selection comes from
 * the shared selectedIndex and editMode states, which the caller owns.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.functions.ChannelChip
import app.theme.DividerColor
import app.ui3.StateCallback
import app.ui3.MainCallback
import com.meltetor.app.data.model.Channel

/**
 * Lazy item body looked up by index into channels.
 */
class ChannelListItemContent(
    val channels: List<Channel>,
    val onSelect: StateCallback,
    val onEdit: MainCallback,
    val editMode: MutableState<Boolean>,
    val selectedIndex: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within channels, otherwise this throws IndexOutOfBoundsException.
        val channel = channels[index]
        // Edit mode suppresses the selection highlight.
        val isSelected = !editMode.value && selectedIndex.intValue == index
        // Keyed on the callback and the channel, so the action object is rebuilt only when one of
        // them changes and stays the same across other recompositions. The click passes kind 0 and
        // the long click passes kind 1.
        val onClick = remember(onSelect, channel) { ChannelAction(channel, 0, onSelect) }
        val onLongClick = remember(onEdit, channel) { ChannelAction(channel, 1, onEdit) }
        // Numbering is one-based, so index 0 is labelled 1.
        ChannelChip(
            index + 1, channel, isSelected,
            onClick,
            onLongClick,
        )
        HorizontalDivider(thickness = 0.3.dp, color = DividerColor)
    }
}

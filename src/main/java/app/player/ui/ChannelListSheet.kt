package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.PlaybackCoroutine
import com.meltetor.app.data.model.Channel

/**
 * The overlay's channel list at the left: the groups (when there is more than one) beside the
 * channels of the chosen group, the playing channel checked and scrolled to. A tap on a group
 * filters the channels; a tap on a channel plays it. Up/Down move over the channels, Enter plays
 * the marked one, Back closes the list (KeyEventHandler).
 */
@Composable
fun ChannelListSheet(
    state: PlayerUiState,
    onSelectChannel: PlayerArgumentHandler,
    onSelectGroup: (Any?) -> Unit,
    onClose: PlayerActionHandler,
) {
    Row(modifier = Modifier.fillMaxHeight().background(Color.Black.copy(0.85f))) {
        if (state.allGroups.size > 1) {
            GroupListSheet(state.allGroups, state.channel, onSelectGroup)
        }
        Column(modifier = Modifier.width(300.dp)) {
            Text(
                text = state.overlayGroup ?: state.channel?.groupTitle ?: "",
                modifier = Modifier.padding(12.dp),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // Without a chosen group the whole playlist is listed.
            val channels: List<Channel> = if (state.overlayGroup != null) state.groupChannels else state.channelList
            // The row the keys mark, first the playing channel (-1 when it is not in the list).
            val marked = remember(channels) { mutableIntStateOf(channels.indexOfFirst { it.id == state.channel?.id }) }
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            val focus = remember { FocusRequester() }
            LaunchedEffect(channels) { PlaybackCoroutine(listState, marked, 0)(this) }
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .focusRequester(focus)
                    .focusable()
                    .onKeyEvent(KeyEventHandler(onClose, scope, channels, onSelectChannel, marked, listState))
            ) {
                items(channels.size, key = { channels[it].url }, itemContent = channelRowContent(channels, state.channel, onSelectChannel, marked))
            }
            LaunchedEffect(Unit) { focus.requestFocus() }
        }
    }
}

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.meltetor.app.data.model.Channel

/**
 * The overlay's channel list at the left: the groups (when there is more than one) beside the
 * channels of the chosen group, the playing channel checked. A tap on a group filters the
 * channels; a tap on a channel plays it.
 */
@Composable
fun ChannelListSheet(
    state: PlayerUiState,
    onSelectChannel: (Any?) -> Unit,
    onSelectGroup: (Any?) -> Unit,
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
            ChannelListContent(channels, state.channel, onSelectChannel)
        }
    }
}

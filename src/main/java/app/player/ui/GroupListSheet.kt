package app.player.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meltetor.app.data.model.Channel

/** The playlist's groups; the playing channel's group is marked, a tap passes the group name on. */
@Composable
fun GroupListSheet(groups: List<String>, currentChannel: Channel?, onSelectGroup: (Any?) -> Unit) {
    Column(modifier = Modifier.fillMaxHeight().width(220.dp)) {
        ChannelListContent(groups, currentChannel, onSelectGroup)
    }
}

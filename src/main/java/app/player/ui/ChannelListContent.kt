/*
 * Draws group names or channels as a lazy list, picking the row composable by the reified element
 * type.
 */
package app.player.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.meltetor.app.data.model.Channel

@Composable
internal inline fun <reified T> ChannelListContent(
    items: List<T>,
    selectedChannel: Channel?,
    noinline onAction: (Any?) -> Unit
) {
    // Only String and Channel match; other types draw nothing. Keys (group name, channel url) must
    // be unique, since LazyColumn rejects duplicate keys.
    when (T::class) {
        String::class -> {
            val groups = items as List<String>
            LazyColumn {
                items(groups.size, key = { groups[it] }) { groupIndex ->
                    GroupListItem(groups, groupIndex, selectedChannel, onAction)
                }
            }
        }

        Channel::class -> {
            val channels = items as List<Channel>
            LazyColumn {
                items(channels.size, key = { channels[it].url }) { index ->
                    ChannelListItem(channels, index, selectedChannel, onAction)
                }
            }
        }

        else -> {}
    }
}

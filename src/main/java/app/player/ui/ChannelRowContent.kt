/*
 * Builds the per-index item content for a lazy channel list: each row shows a channel's logo or a
 * placeholder icon, its name, and a check mark on the playing channel. Rows are tinted by whether
 * they are the focused row (selectedIndex) or the current channel, and each carries a click action
 * built from its own data. Because selectedIndex is read inside the lambda, rows recompose when it
 * changes.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import coil.compose.AsyncImage
import com.meltetor.app.data.model.Channel

/**
 * The returned lambda serves as a lazy list's item content, and every index it gets must lie
 * within channels, since channels[index] is read without a check.
 */
fun channelRowContent(
    channels: List<Channel>,
    currentChannel: Channel?,
    onChannelSelect: PlayerArgumentHandler,
    selectedIndex: MutableIntState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val channel = channels[index]
    val isCurrent = currentChannel != null && channel.id == currentChannel.id
    val isSelected = index == selectedIndex.intValue
    val rowBg = when {
        // Selection wins over current: a row that is both focused and playing gets the stronger
        // 0.5 alpha tint, not the 0.15 one.
        isSelected -> AppColors.primary.copy(0.5f)
        isCurrent -> AppColors.primary.copy(0.15f)
        else -> Color.Transparent
    }
    val action = remember(index, onChannelSelect, channel) { ChannelSelectAction(index, onChannelSelect, channel, selectedIndex) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(rowBg)
            .clickable(onClick = action)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty logo string means there is no logo, and the 36 dp placeholder box below keeps
        // these rows aligned with rows that show an image.
        if (channel.tvgLogo.isNotEmpty()) {
            AsyncImage(
                model = channel.tvgLogo,
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(RoundedCornerShape(4.dp))
            )
        } else {
            Box(modifier = Modifier.size(36.dp).clip(RoundedCornerShape(4.dp)).background(Color.White.copy(0.1f)), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Tv, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White.copy(0.5f))
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = channel.name,
            modifier = Modifier.weight(1f),
            color = when {
                // The primary colour is used only for a current channel that is not focused, so
                // the name stays white on the strong 0.5 tint.
                isSelected -> Color.White
                isCurrent -> AppColors.primary
                else -> Color.White
            },
            fontSize = 14.sp,
            fontWeight = if (isSelected || isCurrent) FontWeight.Bold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        if (isCurrent) {
            Spacer(modifier = Modifier.width(8.dp))
            // The check mark follows the same rule: white on a focused row, primary otherwise.
            Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = if (isSelected) Color.White else AppColors.primary)
        }
    }
}

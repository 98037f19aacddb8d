/*
 * Draws the two row kinds of the channel overlay. Each row decides from the shared selected
 * channel whether it is marked. A marked row gets a tinted background, primary-coloured icon and
 * text, semibold weight and a trailing check. A click passes the row's group name or its channel
 * to onAction. Group rows end with a divider, and channel rows show a logo or a placeholder.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.meltetor.app.data.model.Channel
import app.theme.AppColors

@Composable
internal fun GroupListItem(groups: List<String>, groupIndex: Int,
    selectedChannel: Channel?, onAction: (String) -> Unit) {
    // groupIndex must lie in 0 until groups.size, or the lookup throws.
    val group = groups[groupIndex]
    // Marking follows the playing channel's groupTitle, not the last tapped group, and with a null
    // selectedChannel no group is marked. Example: a playing channel whose groupTitle is Sports
    // marks only the Sports row.
    val isSelected = selectedChannel?.groupTitle == group
    // Padding comes last, so the click area and the tint cover the whole padded row, not just its
    // content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onAction(group) }
                .background(if (isSelected) AppColors.primary.copy(alpha = 0.12f) else Color.Transparent)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Folder,
            contentDescription = null,
            tint = if (isSelected) AppColors.primary else Color.White.copy(alpha =
                0.5f),
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the name all the width left after the icon and spacer, keeping the
        // check at the right edge; long names are cut to one line with an ellipsis.
        Text(
            text = group,
            modifier = Modifier.weight(1f),
            color = if (isSelected) AppColors.primary else Color.White,
            fontSize = 14.sp,
            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (isSelected) Icon(
            imageVector = Icons.Filled.Check,
            contentDescription =
                null,
            tint = AppColors.primary,
            modifier = Modifier.size(16.dp)
        )
    }
    // Every group row, marked or not, is followed by this faint divider; channel rows have none.
    HorizontalDivider(color = Color.White.copy(alpha = 0.08f), thickness = 0.5.dp)
}

@Composable
internal fun ChannelListItem(channels: List<Channel>, index: Int,
    selectedChannel: Channel?, onAction: (Channel) -> Unit) {
    val channel = channels[index]
    // Selection compares ids, while ChannelListContent keys rows by url, so entries that share an
    // id are all marked together.
    val isSelected = selectedChannel != null && channel.id == selectedChannel.id
    // Same pattern as the group row, with a stronger tint (0.2 against 0.12) and tighter padding.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onAction(channel) }
                .background(if (isSelected) AppColors.primary.copy(alpha = 0.2f) else Color.Transparent)
                .padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-empty tvgLogo goes to Coil as the image model; otherwise a placeholder box of the
        // same 32dp keeps names aligned. RoundedCornerShape(4) takes a percentage, so 4% of 32dp
        // gives corners of about 1.3dp.
        if (channel.tvgLogo.isNotEmpty()) {
            AsyncImage(
                model = channel.tvgLogo,
                contentDescription = null,
                modifier = Modifier.size(32.dp).clip(RoundedCornerShape(4))
            )
        } else {
            // Placeholder for channels without a logo
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(4))
                    .background(Color.White.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Tv,
                    contentDescription = null,
                    tint = Color.White.copy(alpha = 0.4f),
                    modifier = Modifier.size(18.dp)
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = channel.name,
            modifier = Modifier.weight(1f),
            color = if (isSelected) AppColors.primary else Color.White,
            fontSize = 13.sp,
            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (isSelected) Icon(
            imageVector = Icons.Filled.Check,
            contentDescription =
                null,
            tint = AppColors.primary,
            modifier = Modifier.size(16.dp)
        )
    }
}

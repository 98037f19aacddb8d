/*
 * Renders a padded column with an accent-colored title, a gap, and then label/value rows. These
 * rows show the playlist count, the total channel count, one row for each playlist and a closing
 * info row.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.ButtonStrings
import app.theme.AppColors
import com.meltetor.app.data.model.Playlist

/**
 * Card body listing playlist and channel counts.
 */
@Composable
internal fun PlaylistSummaryCard(
    labels: ButtonStrings,
    playlists: List<Playlist>,
    totalChannels: Int
) {
    // The title style comes from the current theme typography.
    val labelStyle = MaterialTheme.typography.titleMedium
    
    Column(
        modifier = Modifier.padding(20.dp)
    ) {
        Text(
            text = labels.summaryTitle,
            color = AppColors.accentColor,
            style = labelStyle
        )
        
        // The 16 dp gap separates the title from the first value row.
        Spacer(modifier = Modifier.height(16.dp))
        
        // The playlist count is taken from the list size, so it always matches the number of rows
        // drawn below, while totalChannels is shown as passed in and is not summed here.
        showLabeledValue(labels.playlistsLabel, playlists.size.toString())
        showLabeledValue(labels.totalChannelsLabel, totalChannels.toString())
        
        // An empty list adds no rows here. A playlist named News with 12 channels shows "12"
        // followed by the suffix.
        playlists.forEach { playlist ->
            showLabeledValue(playlist.name, "${playlist.channelCount} ${labels.channelsSuffix}")
        }
        
        // The info row always comes last, after every playlist row.
        showLabeledValue(labels.infoLabel, labels.infoValue)
    }
}

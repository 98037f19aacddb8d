package app.ui3

import androidx.compose.runtime.Composable
import com.meltetor.app.data.model.Playlist

/**
 * Captures playlists and the channel total so AccountInfoCard can be passed as a parameterless composable.
 */
class PlaylistsContent(
    private val playlists: List<Playlist>,
    private val totalChannels: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AccountInfoCard(playlists, totalChannels)
    }
}

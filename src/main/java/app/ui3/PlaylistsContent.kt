package app.ui3

import androidx.compose.runtime.Composable
import com.meltetor.app.data.model.Playlist

/**
 * Captures playlists and flags so PlaylistList can be passed as a parameterless composable.
 */
class PlaylistsContent(
    private val playlists: List<Playlist>,
    private val flags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlaylistList(playlists, flags)
    }
}

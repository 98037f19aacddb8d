package app.ui3

import androidx.compose.runtime.Composable
import app.playlist2.Playlist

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

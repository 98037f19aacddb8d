/*
 * Performs one playlist action chosen by mode through the view model's repository: refreshing the
 * playlist's channels, fetching it again while tracking loading and error state, or saving a copy
 * with isActive flipped.
 */
package app.ui3

import app.importer.ImportError
import app.importer.RefreshSuccess
import com.meltetor.app.data.model.Playlist
import kotlinx.coroutines.flow.update

internal class PlaylistCoroutine(
    private val mode: Int,
    val viewModel: MainViewModel,
    val playlist: Playlist,
) {
    // mode 0 and 1 go through the repository, anything else toggles isActive in the dao
    suspend fun run() {
        when (mode) {
            0 -> viewModel.repository.refreshChannels(playlist)
            1 -> {
                // Before the fetch, loading is set and any earlier error is cleared, so the state
                // shows only this attempt.
                viewModel.mutableState.update { it.copy(isLoading = true, errorMessage = null) }
                val result = viewModel.repository.fetchPlaylist(playlist.id, playlist.url)
                // A RefreshSuccess ends loading; an ImportError ends loading and keeps its message
                // as the error.
                when (result) {
                    is RefreshSuccess -> viewModel.mutableState.update { it.copy(isLoading = false) }
                    is ImportError -> viewModel.mutableState.update { it.copy(isLoading = false, errorMessage = result.message) }
                }
            }
            else -> viewModel.repository.playlistDao.update(playlist.copy(isActive = !playlist.isActive))
        }
    }
}

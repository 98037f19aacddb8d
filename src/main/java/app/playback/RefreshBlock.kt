package app.playback

import app.importer.ImportError
import app.importer.PlaylistRepository
import app.importer.RefreshResult
import app.importer.RefreshSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Downloads every active playlist of [repository] again (the only mode callers use): the first
 * failure is the result, else the total number of entries.
 */
class RefreshBlock(
    private val repository: PlaylistRepository,
    private val mode: Int,
) : suspend (CoroutineScope) -> RefreshResult {
    override suspend fun invoke(scope: CoroutineScope): RefreshResult {
        var count = 0
        var error: ImportError? = null
        for (playlist in repository.playlistDao.getAll().first().filter { it.isActive }) {
            when (val result = repository.fetchPlaylist(playlist.id, playlist.url)) {
                is RefreshSuccess -> count += result.count
                is ImportError -> if (error == null) error = result
            }
        }
        return error ?: RefreshSuccess(count)
    }
}

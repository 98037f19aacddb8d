package app.playback

import app.importer.ImportError
import app.importer.RefreshSuccess
import app.ui3.MainViewModel
import java.net.URLEncoder
import kotlinx.coroutines.flow.update

/**
 * Builds the M3U playlist URL for the given account, loads it through the
 * view model's repository and updates the loading and error state.
 */
suspend fun importPlaylist(viewModel: MainViewModel, host: String, username: String, password: String, profileId: String) {
    // A new import clears any earlier error message.
    viewModel.mutableState.update { it.copy(isLoading = true, errorMessage = null) }
    // All trailing slashes are dropped, so "host//" becomes "host" and the path is joined with
    // exactly one slash.
    val base = host.trimEnd('/')
    // Form encoding keeps characters like & or = from breaking the query string. A space
    // becomes +.
    val encodedUsername = URLEncoder.encode(username, "UTF-8")
    val encodedPassword = URLEncoder.encode(password, "UTF-8")
    val url = "$base/get.php?username=$encodedUsername&password=$encodedPassword&type=m3u_plus&output=m3u8"
    val result = viewModel.repository.downloadPlaylist(url, profileId)
    when (result) {
        is RefreshSuccess -> viewModel.mutableState.update { it.copy(isLoading = false, importSucceeded = true) }
        is ImportError -> viewModel.mutableState.update { it.copy(isLoading = false, errorMessage = result.message) }
    }
}

package app.ui3

import androidx.lifecycle.viewModelScope
import app.playback.importPlaylist
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.launch

/** Launches the view model coroutine for a submitted playlist name, server and login. */
class PlaylistSaver(private val activity: MainActivity) : Function4<String, String, String, String, Unit> {
    override fun invoke(name: String, server: String, user: String, pass: String) {
        // invoke receives name first, but importPlaylist takes server, user and pass before name.
        activity.viewModel.viewModelScope.launch { importPlaylist(activity.viewModel, server, user, pass, name) }
    }
}

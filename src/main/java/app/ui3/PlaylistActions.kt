package app.ui3

import com.meltetor.app.data.model.Playlist
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

/**
 * Playlist and search callbacks of the main screen: launches view model coroutines for playlists
 * and text input, or updates the search fields of the UI state.
 */
class PlaylistActions(
    private val activity: MainActivity,
    private val actionType: Int,
) : Function1<Any?, Unit> {
    /**
     * p1 is cast to the type each branch expects, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                val p1p = p1 as Playlist
                activity.viewModel.viewModelScope.launch {
                    PlaylistCoroutine(0, activity.viewModel, p1p).run()
                }
            }

            1 -> {
                val p1p = p1 as Playlist
                activity.viewModel.viewModelScope.launch {
                    // Unlike type 0, this passes mode 2 to PlaylistCoroutine.
                    PlaylistCoroutine(2, activity.viewModel, p1p).run()
                }
            }

            2 -> {
                // Nullable cast: null clears the selected series group.
                val p1p = p1 as String?
                activity.viewModel.mutableState.update { it.copy(selectedSeriesGroup = p1p) }
            }

            3 -> {
                val p1p = p1 as String
                // A non-blank query clears the group filter so the search spans all groups. A
                // blank or whitespace-only query keeps the current group.
                activity.viewModel.mutableState.update { state ->
                    state.copy(
                        searchQuery = p1p,
                        selectedGroup = if (p1p.isBlank()) state.selectedGroup else null,
                    )
                }
            }

            4 -> {
                val p1p = p1 as String
                // Same rule as type 3, applied to the movie query and group.
                activity.viewModel.mutableState.update { state ->
                    state.copy(
                        movieSearchQuery = p1p,
                        selectedMovieGroup = if (p1p.isBlank()) state.selectedMovieGroup else null,
                    )
                }
            }

            5 -> {
                val p1p = p1 as String
                // Same rule as type 3, applied to the series query and group.
                activity.viewModel.mutableState.update { state ->
                    state.copy(
                        seriesSearchQuery = p1p,
                        selectedSeriesGroup = if (p1p.isBlank()) state.selectedSeriesGroup else null,
                    )
                }
            }

            6 -> {
                val p1p = p1 as String
                // Global search leaves every group selection untouched.
                activity.viewModel.mutableState.update { it.copy(globalSearchQuery = p1p) }
            }

            else -> {
                // Every other actionType, including negative ones, ends up here.
                val p1p = p1 as String
                activity.viewModel.viewModelScope.launch { TextActionCoroutine(activity.viewModel, p1p, 0).invoke() }
            }
        }
    }
}

/*
 * Maps a single argument to a change on the main screen's view model, chosen by actionType. Types
 * 0 and 1 take a Playlist and launch PlaylistCoroutine in viewModelScope, so invoke returns before
 * that work runs, and the work is cancelled with the scope. Types 2 to 6 rewrite fields of the
 * state flow through update, which applies each copy atomically. Any other value launches
 * TextActionCoroutine with the text.
 */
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
     * input is cast to the type each branch expects, so an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(input: Any?) {
        when (actionType) {
            0 -> {
                val playlist = input as Playlist
                activity.viewModel.viewModelScope.launch {
                    PlaylistCoroutine(0, activity.viewModel, playlist).run()
                }
            }

            1 -> {
                val playlist = input as Playlist
                activity.viewModel.viewModelScope.launch {
                    // This follows the same Playlist path as type 0, but PlaylistCoroutine is
                    // built with mode 2.
                    PlaylistCoroutine(2, activity.viewModel, playlist).run()
                }
            }

            2 -> {
                // A null group is allowed and clears selectedSeriesGroup.
                val group = input as String?
                activity.viewModel.mutableState.update { it.copy(selectedSeriesGroup = group) }
            }

            3 -> {
                val text = input as String
                // A non-blank query drops the group filter. For example, text "news" sets
                // selectedGroup to null, while "" or "  " keeps the current group.
                activity.viewModel.mutableState.update { state ->
                    state.copy(
                        searchQuery = text,
                        selectedGroup = if (text.isBlank()) state.selectedGroup else null,
                    )
                }
            }

            4 -> {
                val text = input as String
                // The same rule as type 3 applies here, to the movie query and selectedMovieGroup.
                activity.viewModel.mutableState.update { state ->
                    state.copy(
                        movieSearchQuery = text,
                        selectedMovieGroup = if (text.isBlank()) state.selectedMovieGroup else null,
                    )
                }
            }

            5 -> {
                val text = input as String
                // The same rule applies to the series query and selectedSeriesGroup.
                activity.viewModel.mutableState.update { state ->
                    state.copy(
                        seriesSearchQuery = text,
                        selectedSeriesGroup = if (text.isBlank()) state.selectedSeriesGroup else null,
                    )
                }
            }

            6 -> {
                val text = input as String
                // The global query leaves every group selection unchanged.
                activity.viewModel.mutableState.update { it.copy(globalSearchQuery = text) }
            }

            else -> {
                // This branch is reached for every actionType above 6 and for negative values.
                val text = input as String
                activity.viewModel.viewModelScope.launch { TextActionCoroutine(activity.viewModel, text, 0).invoke() }
            }
        }
    }
}

/*
 * Routes one UI event to the main screen's view model, with the action chosen by the kind fixed at
 * construction. Each invoke reads activity.viewModel afresh and casts the untyped input to the
 * type that kind expects. Most kinds then launch a coroutine on the view model's scope, so invoke
 * returns before that work is done. Kinds 13, 24 and 28 instead write one field of mutableState
 * synchronously. Whoever creates an instance must pair the kind with the matching input type;
 * StateCallback, for example, forwards dialog results into an instance of this class.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.launch

/**
 * Implements a plain one-argument function type, so an instance can stand wherever a (Any?) ->
 * Unit handler is expected. kind is read only in invoke: values 0 to 28 select a named action, and
 * any other value goes to the playlist switch.
 */
class MainCallback(
    val activity: MainActivity,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Every cast runs on the caller's thread before any coroutine is launched. An input of the
     * wrong type therefore throws ClassCastException here, and nothing reaches the view model.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val vm = activity.viewModel
                val value = input as String
                // These are two independent launches. The refresh coroutine starts right after the
                // create coroutine and does not wait for it to finish.
                vm.viewModelScope.launch { vm.createM3uPlaylist(value) }
                val vm2 = activity.viewModel
                vm2.viewModelScope.launch { vm2.refreshAllPlaylists() }
            }
            // Same as kind 0 but without the follow-up refresh of all playlists.
            1 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.createM3uPlaylist(value) }
            }
            2 -> {
                val vm = activity.viewModel
                val value = input as Channel
                vm.viewModelScope.launch { vm.toggleFavorite(value) }
            }
            3 -> {
                val vm = activity.viewModel
                val value = input as String?
                vm.viewModelScope.launch { vm.onSelectMovieGroup(value) }
            }
            4 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.switchPlaylistAt(value) }
            }
            5 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.saveXtreamServer(value) }
            }
            6 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.refreshPlaylist(value, silent = false) }
            }
            7 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.deletePlaylist(value) }
            }
            8 -> {
                val vm = activity.viewModel
                // A null input throws here because the cast is to non-null Boolean. The same holds
                // for kinds 9 to 11.
                val value = input as Boolean
                vm.viewModelScope.launch { vm.setAutoStart(value) }
            }
            9 -> {
                val vm = activity.viewModel
                val value = input as Boolean
                vm.viewModelScope.launch { vm.setTimeFormat24h(value) }
            }
            10 -> {
                val vm = activity.viewModel
                val value = input as Boolean
                vm.viewModelScope.launch { vm.setSubtitleEnabled(value) }
            }
            11 -> {
                val vm = activity.viewModel
                val value = input as Boolean
                vm.viewModelScope.launch { vm.setLiveTimeshift(value) }
            }
            12 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.setPin(value) }
            }
            13 -> {
                val vm = activity.viewModel
                // Null is allowed here and is stored as an empty search query by the update below.
                val query = input as String?
                // Retry until the state update is applied atomically
                while (true) {
                    // If another writer changes the state between this read and compareAndSet, the
                    // set fails. The loop then copies the newer value, so only searchQuery is
                    // overwritten and the other fields keep the concurrent change.
                    val old = vm.mutableState.value
                    val updated = old.copy(searchQuery = query ?: "")
                    if (vm.mutableState.compareAndSet(old, updated)) break
                }
            }
            14 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.changePin(value) }
            }
            15 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.verifyAndSetParentalLock(value) }
            }
            16 -> {
                val vm = activity.viewModel
                val value = input as String
                vm.viewModelScope.launch { vm.enterPip(value) }
            }
            17 -> {
                val vm = activity.viewModel
                // The Set<*> cast checks only that the input is a set. The element type is erased
                // at run time, so non-String elements pass here and fail only where the view model
                // uses them. Kinds 18 to 23 follow the same pattern with sets and lists.
                val value = input as Set<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.setHiddenLiveCategories(value as Set<String>) }
            }
            18 -> {
                val vm = activity.viewModel
                val value = input as Set<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.setHiddenMovieCategories(value as Set<String>) }
            }
            19 -> {
                val vm = activity.viewModel
                val value = input as Set<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.setHiddenSeriesCategories(value as Set<String>) }
            }
            20 -> {
                val vm = activity.viewModel
                // Kinds 3, 20 and 25–27 accept null and pass it straight through to the selection
                // method.
                val value = input as String?
                vm.viewModelScope.launch { vm.onSelectGroup(value) }
            }
            21 -> {
                val vm = activity.viewModel
                val value = input as List<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.removeFavoriteByUrls(value as List<String>) }
            }
            22 -> {
                val vm = activity.viewModel
                val value = input as List<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.hideHistoryByUrls(value as List<String>) }
            }
            23 -> {
                val vm = activity.viewModel
                val value = input as List<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.removeRecentByUrls(value as List<String>) }
            }
            24 -> {
                val vm = activity.viewModel
                // A null input throws here because NavSection is cast as non-null.
                val tab = input as NavSection
                // Uses the same compare-and-set loop as kind 13, so a concurrent update is not
                // lost when currentTab is written.
                while (true) {
                    val old = vm.mutableState.value
                    val updated = old.copy(currentTab = tab)
                    if (vm.mutableState.compareAndSet(old, updated)) break
                }
            }
            25 -> {
                val vm = activity.viewModel
                val value = input as String?
                vm.viewModelScope.launch { vm.onSelectLiveItem(value) }
            }
            26 -> {
                val vm = activity.viewModel
                val value = input as String?
                vm.viewModelScope.launch { vm.onSelectMovieItem(value) }
            }
            27 -> {
                val vm = activity.viewModel
                val value = input as String?
                vm.viewModelScope.launch { vm.onSelectSeriesItem(value) }
            }
            28 -> {
                val vm = activity.viewModel
                val query = input as String?
                while (true) {
                    val old = vm.mutableState.value
                    // Same retry loop for globalSearchQuery. Null is stored as an empty query.
                    val updated = old.copy(globalSearchQuery = query ?: "")
                    if (vm.mutableState.compareAndSet(old, updated)) break
                }
            }
            else -> {
                // This branch is reached for any kind outside 0 to 28, including negative values.
                // An unexpected kind is therefore treated as a playlist switch, and a non-Playlist
                // input throws.
                val vm = activity.viewModel
                val value = input as Playlist
                vm.viewModelScope.launch { vm.switchPlaylist(value) }
            }
        }
    }
}

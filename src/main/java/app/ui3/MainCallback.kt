package app.ui3

import androidx.lifecycle.viewModelScope
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.launch

/**
 * Dispatches on kind. Each branch casts input to the type its view-model method takes, so a
 * mismatched input throws before anything is launched. Any kind outside 0–28 falls to the last
 * branch, which expects a Playlist.
 */
class MainCallback(
    val activity: MainActivity,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                // The two launches run independently, so the refresh is not awaited after the
                // creation and can start before it finishes.
                vm.viewModelScope.launch { vm.createM3uPlaylist(r) }
                val vm2 = activity.viewModel as MainViewModel
                vm2.viewModelScope.launch { vm2.refreshAllPlaylists() }
            }
            1 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.createM3uPlaylist(r) }
            }
            2 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Channel
                vm.viewModelScope.launch { vm.toggleFavorite(r) }
            }
            3 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String?
                vm.viewModelScope.launch { vm.onSelectCategory(r) }
            }
            4 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.selectPlaylistForEpg(r) }
            }
            5 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.saveXtreamServer(r) }
            }
            6 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.refreshPlaylist(r, silent = false) }
            }
            7 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.deletePlaylist(r) }
            }
            8 -> {
                val vm = activity.viewModel as MainViewModel
                // Kinds 8–11 cast to non-null Boolean, so a null input throws here instead of
                // reaching the setter.
                val r = input as Boolean
                vm.viewModelScope.launch { vm.setPinLock(r) }
            }
            9 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Boolean
                vm.viewModelScope.launch { vm.setFavoritesPinLock(r) }
            }
            10 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Boolean
                vm.viewModelScope.launch { vm.setParentalLock(r) }
            }
            11 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Boolean
                vm.viewModelScope.launch { vm.setVodLock(r) }
            }
            12 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.setPin(r) }
            }
            13 -> {
                val st = activity.viewModel as MainViewModel
                val newState = input as String?
                // Retry until the state update is applied atomically
                while (true) {
                    // compareAndSet compares against the snapshot just read. If another writer
                    // replaced the state in between, the loop rereads and reapplies only
                    // searchQuery, which keeps the other writer's fields. This runs on the calling
                    // thread without a coroutine, so the query is already in state when invoke
                    // returns.
                    val old = st.mutableState.value
                    val upd = old.copy(searchQuery = newState ?: "")
                    if (st.mutableState.compareAndSet(old, upd)) break
                }
            }
            14 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.changePin(r) }
            }
            15 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.verifyAndSetParentalLock(r) }
            }
            16 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String
                vm.viewModelScope.launch { vm.enterPip(r) }
            }
            17 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Set<*>
                // Only the Set itself is checked at runtime. A non-String element surfaces only
                // where the view model reads it.
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.addHiddenCategories(r as Set<String>) }
            }
            18 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Set<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.addLockedCategories(r as Set<String>) }
            }
            19 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Set<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.addHiddenLiveCategories(r as Set<String>) }
            }
            20 -> {
                val vm = activity.viewModel as MainViewModel
                // Kinds 3, 20 and 25–27 accept null and pass it straight through to the selection
                // method.
                val r = input as String?
                vm.viewModelScope.launch { vm.onSelectGroup(r) }
            }
            21 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as List<*>
                // Same as the Set kinds: only the List is checked, not its elements.
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.removeFavoriteByUrls(r as List<String>) }
            }
            22 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as List<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.hideHistoryByUrls(r as List<String>) }
            }
            23 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as List<*>
                @Suppress("UNCHECKED_CAST")
                vm.viewModelScope.launch { vm.removeRecentByUrls(r as List<String>) }
            }
            24 -> {
                val st = activity.viewModel as MainViewModel
                val newState = input as NavSection
                // Uses the same compare-and-set loop as kind 13, so a concurrent update is not
                // lost when currentTab is written.
                while (true) {
                    val old = st.mutableState.value
                    val upd = old.copy(currentTab = newState)
                    if (st.mutableState.compareAndSet(old, upd)) break
                }
            }
            25 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String?
                vm.viewModelScope.launch { vm.onSelectChannel(r) }
            }
            26 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String?
                vm.viewModelScope.launch { vm.onSelectVodCategory(r) }
            }
            27 -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as String?
                vm.viewModelScope.launch { vm.onSelectEntity(r) }
            }
            28 -> {
                val st = activity.viewModel as MainViewModel
                val newState = input as String?
                while (true) {
                    val old = st.mutableState.value
                    // Same retry loop for globalSearchQuery. Null is stored as an empty query.
                    val upd = old.copy(globalSearchQuery = newState ?: "")
                    if (st.mutableState.compareAndSet(old, upd)) break
                }
            }
            else -> {
                val vm = activity.viewModel as MainViewModel
                val r = input as Playlist
                vm.viewModelScope.launch { vm.switchPlaylist(r) }
            }
        }
    }
}

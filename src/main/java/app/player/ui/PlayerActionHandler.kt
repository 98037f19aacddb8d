/*
 * Carries out one player command, picked by actionId, on the activity's view model state: close,
 * step to the next or previous channel, open, close or clear the group overlay, settle or start
 * loading, toggle controls, or flip the current channel's favorite flag. Every state change is a
 * read, copy, compareAndSet loop on the MutableStateFlow, so an update made between read and write
 * makes the loop retry on the fresh value rather than being overwritten. Channel steps return the
 * new channel or null; the rest return Unit.
 */
package app.player.ui

import androidx.lifecycle.viewModelScope
import com.meltetor.app.data.model.Channel
import com.meltetor.app.ui.player.PlayerActivity
import kotlinx.coroutines.launch

class PlayerActionHandler(private val activity: PlayerActivity, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> activity.finish()

            1 -> {
                val state = activity.viewModel._uiState
                var next: Channel? = null
                do {
                    next = null
                    val current = state.value
                    val list = current.channelList
                    var newState = current
                    // Example: currentIndex 4 in a 5-channel list gives 5, which is out of range,
                    // so the state is written back unchanged and null is returned. currentIndex
                    // -1, a channel not in the list, gives 0, the first channel.
                    val nextIndex = current.currentIndex + 1
                    if (nextIndex >= 0 && nextIndex < list.size) {
                        next = list[nextIndex]
                        // The new channel starts in the loading state with any earlier error
                        // cleared.
                        newState = current.copy(channel = next, isLoading = true, hasError = false, currentIndex = nextIndex)
                    }
                } while (!state.compareAndSet(current, newState))
                if (next != null) {
                    // next is a captured var, so it can't be smart-cast inside the coroutine and
                    // needs !!. The recent-list write runs after the state change, outside the
                    // caller's path.
                    activity.viewModel.viewModelScope.launch { activity.viewModel.repository.addToRecent(next!!) }
                }
                next
            }

            2 -> {
                val state = activity.viewModel._uiState
                var prev: Channel? = null
                do {
                    prev = null
                    val current = state.value
                    val list = current.channelList
                    var newState = current
                    // At index 0 or -1 this is negative, so nothing changes and null is returned.
                    val prevIndex = current.currentIndex - 1
                    if (prevIndex >= 0 && prevIndex < list.size) {
                        prev = list[prevIndex]
                        newState = current.copy(channel = prev, isLoading = true, hasError = false, currentIndex = prevIndex)
                    }
                } while (!state.compareAndSet(current, newState))
                if (prev != null) {
                    activity.viewModel.viewModelScope.launch { activity.viewModel.repository.addToRecent(prev!!) }
                }
                prev
            }

            3 -> {
                val state = activity.viewModel._uiState
                do {
                    val current = state.value
                    // Opening fills groupChannels with the channels that share the current
                    // channel's group title. Closing drops overlayGroup but leaves groupChannels
                    // as they are.
                    val newState = if (current.showChannelOverlay) {
                        current.copy(showChannelOverlay = false, overlayGroup = null)
                    } else {
                        val channel = current.channel
                        val groupTitle = channel?.groupTitle ?: ""
                        val filtered = current.channelList.filter { it.groupTitle == groupTitle }
                        current.copy(showChannelOverlay = true, groupChannels = filtered, overlayGroup = groupTitle)
                    }
                } while (!state.compareAndSet(current, newState))
                Unit
            }

            4 -> {
                val state = activity.viewModel._uiState
                do {
                    val current = state.value
                    val newState = current.copy(showChannelOverlay = false, overlayGroup = null)
                } while (!state.compareAndSet(current, newState))
                Unit
            }

            5 -> {
                val state = activity.viewModel._uiState
                do {
                    val current = state.value
                    // Unlike action 4, this leaves showChannelOverlay as it is.
                    val newState = current.copy(groupChannels = emptyList(), overlayGroup = null)
                } while (!state.compareAndSet(current, newState))
                Unit
            }

            6 -> {
                val state = activity.viewModel._uiState
                do {
                    val current = state.value
                    val newState = current.copy(isLoading = false, isBuffering = false, hasError = false)
                } while (!state.compareAndSet(current, newState))
                Unit
            }

            7 -> {
                val state = activity.viewModel._uiState
                do {
                    val current = state.value
                    val newState = current.copy(isLoading = true)
                } while (!state.compareAndSet(current, newState))
                Unit
            }

            8 -> {
                val state = activity.viewModel._uiState
                do {
                    val current = state.value
                    val newState = current.copy(showControls = !current.showControls)
                } while (!state.compareAndSet(current, newState))
                Unit
            }

            else -> {
                val viewModel = activity.viewModel
                val state = viewModel._uiState
                // With no current channel there is nothing to flip, so the command returns Unit at
                // once.
                var channel = state.value.channel ?: return Unit
                val newState = !channel.isFavorite
                var copied: Channel
                do {
                    val current = state.value
                    // copied is rebuilt from the channel read before the loop, so a retry writes
                    // the same flipped flag.
                    copied = channel.copy(isFavorite = newState)
                    val updated = current.copy(channel = copied)
                } while (!state.compareAndSet(current, updated))
                // The UI shows the new flag before it is stored; if storing throws, the channel, if
                // it is still the current one, is put back with its previous flag.
                viewModel.viewModelScope.launch {
                    try {
                        // !channel.isFavorite equals newState, the flag already shown.
                        viewModel.repository.channelDao.setFavorite(channel.id, !channel.isFavorite)
                    } catch (e: Exception) {
                        // restore the previous favorite flag when saving fails
                        do {
                            // The revert changes the state only if the same channel id is still
                            // current, so a channel switched to in the meantime is left alone.
                            val current = state.value
                            val reverted = current.copy(
                                channel = current.channel?.let { if (it.id == channel.id) it.copy(isFavorite = !newState) else it }
                            )
                        } while (!state.compareAndSet(current, reverted))
                    }
                }
                Unit
            }
        }
    }
}

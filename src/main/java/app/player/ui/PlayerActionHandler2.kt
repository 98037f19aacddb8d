package app.player.ui

import androidx.lifecycle.viewModelScope
import com.meltetor.app.data.model.Channel
import com.meltetor.app.ui.player.PlayerActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Forwards a UI callback to the player view model; kind selects which action runs.
class PlayerActionHandler2(
    private val activity: PlayerActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * p1 must have the type its kind expects, or the cast throws ClassCastException; any kind
     * other than 0, 1 or 2 treats p1 as an error message.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> selectChannel(
            activity,
            p1 as Channel
        )

        1 -> loadManageTab(
            activity,
            p1 as String
        )

        2 -> handleGroupSelectedInList(
            activity,
            p1 as String?
        )

        else -> showError(activity, p1 as String)
    }

    private fun selectChannel(activity: PlayerActivity, channel: Channel) {
        val viewModel = activity.viewModel
        // State changes before playback starts, so the loading state shows at once; currentIndex
        // becomes -1 when the channel is not in state.channels.
        viewModel._uiState.update { state ->
            state.copy(
                channel = channel,
                isLoading = true,
                hasError = false,
                errorMessage = null,
                currentIndex = state.channelList.indexOfFirst { it.id == channel.id }
            )
        }
        // Playback runs in the view model's scope, so it is cancelled with the view model rather
        // than with the activity.
        viewModel.viewModelScope.launch { viewModel.selectChannel(channel) }
    }

    private fun loadManageTab(activity: PlayerActivity, value: String) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.loadManageTab(value) }
    }

    // A null group shows every channel.
    private fun handleGroupSelectedInList(activity: PlayerActivity, group: String?) {
        activity.viewModel._uiState.update { state ->
            val groupChannels =
                if (group == null) state.channelList else state.channelList.filter { it.groupTitle == group }
            state.copy(groupChannels = groupChannels, overlayGroup = group)
        }
    }

    private fun showError(activity: PlayerActivity, message: String) {
        activity.viewModel._uiState.update { state ->
            state.copy(isLoading = false, hasError = true, errorMessage = message)
        }
    }
}

package app.player.ui

import androidx.lifecycle.viewModelScope
import com.meltetor.app.data.model.Channel
import com.meltetor.app.ui.player.PlayerActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Forwards a one-argument UI callback (a channel, a tab, a group or an error message) to the player
// view model; kind selects which action runs.
class PlayerArgumentHandler(
    private val activity: PlayerActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * argument must have the type its kind expects, or the cast throws ClassCastException; any kind
     * other than 0, 1 or 2 treats argument as an error message.
     */
    override fun invoke(argument: Any?) = when (kind) {
        0 -> selectChannel(
            activity,
            argument as Channel
        )

        1 -> saveSubtitleSize(
            activity,
            argument as String
        )

        2 -> handleGroupSelectedInList(
            activity,
            argument as String?
        )

        else -> showError(activity, argument as String)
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

    private fun saveSubtitleSize(activity: PlayerActivity, size: String) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { viewModel.saveSubtitleSize(size) }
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

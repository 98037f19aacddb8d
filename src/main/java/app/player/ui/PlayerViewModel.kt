package app.player.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import app.locale.setSubtitleSize
import com.meltetor.app.data.model.Channel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.meltetor.app.data.model.ContentType

class PlayerViewModel(
    val repository: PlaylistRepository,
    val settingsManager: SettingsStore
) : ViewModel() {
    var loadJob: Job? = null

    /**
     * The arguments are positional, so their order must match the PlayerUiState constructor.
     */
    val _uiState = MutableStateFlow(
        PlayerUiState(
            null, true, false, false, null, true, emptyList(), -1, false, emptyList(),
            emptyList(), null, "tr", true, "medium", "white", "semi_black", "auto", "auto", "modern", false
        )
    )
    val uiState: StateFlow<PlayerUiState> = _uiState.asStateFlow()

    init {
        // Each setting gets its own coroutine because collect suspends. update merges into the
        // latest state, so other fields survive.
        viewModelScope.launch { PlayerStateObserver(this@PlayerViewModel, 0)() }
        viewModelScope.launch { PlayerStateObserver(this@PlayerViewModel, 1)() }
    }

    /**
     * Makes [channel] the current one and stamps it as watched; MediaSourceSetup then plays the
     * state's channel.
     */
    suspend fun selectChannel(channel: Channel) {
        _uiState.update { state ->
            state.copy(channel = channel, currentIndex = state.channelList.indexOfFirst { it.id == channel.id })
        }
        repository.addToRecent(channel)
    }

    /**
     * Loads the channels of [selectAfterLoad]'s content type for switching and the group list, and
     * finds that channel's place in them.
     */
    suspend fun loadChannels(selectAfterLoad: Channel?) {
        val type = selectAfterLoad?.contentType ?: ContentType.LIVE
        val channels = repository.channelDao.getAll(type).first()
        _uiState.update { state ->
            state.copy(
                channelList = channels,
                allGroups = channels.map { it.groupTitle }.distinct(),
                currentIndex = channels.indexOfFirst { it.id == (selectAfterLoad ?: state.channel)?.id }
            )
        }
    }

    /** Saves the subtitle size picked by SizeCycleAction ("small", "medium" or "large"). */
    suspend fun saveSubtitleSize(size: String) {
        settingsManager.setSubtitleSize(size)
    }
}

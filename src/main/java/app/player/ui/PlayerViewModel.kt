package app.player.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.importer.PlaylistRepository
import app.locale.SettingsStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerViewModel(
    val repository: PlaylistRepository,
    val settingsManager: SettingsStore
) : ViewModel() {
    private var loadJob: Job? = null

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
        viewModelScope.launch { settingsManager.language.collect { lang -> _uiState.update { it.copy(language = lang) } } }
        viewModelScope.launch { PlayerStateObserver(this@PlayerViewModel, 0)() }
        viewModelScope.launch { PlayerStateObserver(this@PlayerViewModel, 1)() }
    }
}

/*
 * Immutable snapshot of the player screen, which PlayerStateCollector replaces through copy when
 * settings change.
 */
package app.player.ui

import com.meltetor.app.data.model.Channel

/**
 * Only isLoading and isMuted have defaults, so every other field must be passed when building a
 * state.
 */
data class PlayerUiState(
    val channel: Channel?,
    val isBuffering: Boolean,
    val isPlaying: Boolean,
    val hasError: Boolean,
    val errorMessage: String?,
    val showControls: Boolean,
    val channelList: List<Channel>,
    val currentIndex: Int,
    val showChannelOverlay: Boolean,
    val groupChannels: List<Channel>,
    val allGroups: List<String>,
    val overlayGroup: String?,
    @JvmField val language: String?,
    val subtitleEnabled: Boolean,
    val subtitleSize: String?,
    val subtitleColor: String?,
    val subtitleBackground: String?,
    val subtitleLanguage: String?,
    val deviceType: String?,
    val appTheme: String?,
    val liveTimeshift: Boolean,
    val isLoading: Boolean = false,
    // No control mutes the player yet, so this stays false.
    val isMuted: Boolean = false
) {
    /** The current channel's favourite mark. */
    val isFavorite get() = channel?.isFavorite == true
}

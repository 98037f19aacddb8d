package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.media3.exoplayer.ExoPlayer
import com.meltetor.app.data.model.Channel

/** The player screen's entry points, as the lowered code names them. */
object PlayerScreens {
    @JvmStatic
    fun setCurrentIndex(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic
    fun setSelectedIndex(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    @JvmStatic
    @Composable
    fun showPlayerOverlay(
        channel: Channel?, onPrevious: () -> Any?, onNext: () -> Any?, onChannels: () -> Any?,
        onFavorite: () -> Any?, player: ExoPlayer, hasChannels: Boolean, subtitleEnabled: Boolean,
        subtitleToggle: PlayerActions, subtitleSize: String?, onSize: (Any?) -> Unit,
        hasMultipleTracks: Boolean, onShowAudio: () -> Unit, onShowSubtitles: () -> Unit,
        isFullscreen: Boolean, appTheme: String?, onBack: () -> Any?,
    ) = app.player.ui.showPlayerOverlay(
        channel, onPrevious, onNext, onChannels, onFavorite, player, hasChannels, subtitleEnabled,
        subtitleToggle, subtitleSize, onSize, hasMultipleTracks, onShowAudio, onShowSubtitles,
        isFullscreen, appTheme, onBack,
    )
}

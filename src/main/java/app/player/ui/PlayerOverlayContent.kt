/*
 * Reads the channel, subtitle size, theme and shared state holders on each composition and turns
 * them into the flags and callbacks that showPlayerOverlay takes. It passes these on together with
 * the handlers given to the constructor. Subtitle toggling goes through a PlayerActions built on
 * subtitleEnabledState, the same state whose value is read here, so a toggle also changes the flag
 * on the next composition.
 */
package app.player.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.ui.common.ContentRenderer
import app.ui3.DialogStateSetter
import com.meltetor.app.data.model.Channel

/**
 * Renders the player overlay inside an AnimatedVisibility scope by calling showPlayerOverlay().
 */
class PlayerOverlayContent(
    private val uiState: PlayerUiState,
    private val onShowControls: PlayerActionHandler,
    private val onHideControls: PlayerActionHandler,
    private val onPlayPause: PlayerActionHandler,
    private val onFullscreen: PlayerActionHandler,
    private val player: ExoPlayer,
    private val playerState: PlayerArgumentHandler,
    private val isFullscreen: Boolean,
    private val onBack: PlayerActionHandler,
    private val channelsState: MutableState<List<Channel>>,
    private val subtitleEnabledState: MutableState<Boolean>,
    private val context: Context,
    private val tracksState: MutableState<List<Tracks.Group>>,
    private val seekState: MutableState<Boolean>,
    private val volumeState: MutableState<Boolean>,
) : ContentRenderer {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val channel = uiState.channel
        // Only whether the channel list is empty is passed on, not the list itself.
        val hasChannels = channelsState.value.isNotEmpty()
        val subtitleEnabled = subtitleEnabledState.value
        // A new PlayerActions instance is created on every recomposition.
        val actions = PlayerActions(context, uiState, player, subtitleEnabledState)
        val subtitleSize = uiState.subtitleSize
        // True only with two or more groups in tracksState; zero or one gives false.
        val hasMultipleTracks = tracksState.value.size > 1
        // remember keeps both setters for as long as this composition lives, so recompositions
        // reuse the first instances.
        val seekSetter: () -> Unit = remember { DialogStateSetter(seekState, 17) }
        val volumeSetter: () -> Unit = remember { DialogStateSetter(volumeState, 18) }
        val appTheme = uiState.appTheme
        // The arguments are positional, so their order must match the parameter list of
        // showPlayerOverlay.
        showPlayerOverlay(
            channel,
            onShowControls,
            onHideControls,
            onPlayPause,
            onFullscreen,
            player,
            hasChannels,
            subtitleEnabled,
            actions,
            subtitleSize,
            playerState,
            hasMultipleTracks,
            seekSetter,
            volumeSetter,
            isFullscreen,
            appTheme,
            onBack,
        )
    }
}

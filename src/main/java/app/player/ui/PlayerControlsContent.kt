package app.player.ui

import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer
import app.locale.ButtonStrings
import app.ui.common.SectionContent
import com.meltetor.app.data.model.Channel

/**
 * Adapts the 23-param showClassicPlayerControls() to the SectionContent interface.
 *
 * @param changed recomposition flags; the Compose runtime supplies its own when calling
 * @param changed1 recomposition flags; the Compose runtime supplies its own when calling
 * @param changed2 recomposition flags; the Compose runtime supplies its own when calling
 */
class PlayerControlsContent(
    private val channel: Channel,
    private val onPlayClick: PlayerActionHandler,
    private val onPauseClick: PlayerActionHandler,
    private val onNextClick: PlayerActionHandler,
    private val onPrevClick: PlayerActionHandler,
    private val player: ExoPlayer,
    private val strings: ButtonStrings,
    private val seekPosition: Long,
    private val seekDuration: Long,
    private val isLive: Boolean,
    private val isPlaying: Boolean,
    private val volume: Float,
    private val onSeekChange: (Float) -> Unit,
    private val actions: PlayerActions,
    private val isSeeking: Boolean,
    private val isBuffering: Boolean,
    private val onShowAudioTracks: () -> Unit,
    private val onShowSubtitleTracks: () -> Unit,
    private val title: String,
    private val playerState: PlayerArgumentHandler,
    private val showControls: Boolean,
    private val fullscreen: Boolean,
    private val stateHolder: PlayerActionHandler,
    changed: Int,
    changed1: Int,
    changed2: Int,
) : SectionContent {
    /**
     * All values are fixed at construction. Showing a new position, playing state or visibility
     * needs a new instance.
     */
    @Composable
    override fun invoke() {
        // Arguments must follow showClassicPlayerControls' parameter order. Six Booleans, two
        // Longs and several PlayerActionHandlers share types, so a swap still compiles.
        showClassicPlayerControls(
            channel, onPlayClick, onPauseClick, onNextClick, onPrevClick,
            player, strings, seekPosition, seekDuration, isLive, isPlaying,
            volume, onSeekChange, actions, isSeeking, isBuffering,
            onShowAudioTracks, onShowSubtitleTracks, title, playerState,
            showControls, fullscreen, stateHolder,
        )
    }
}

/*
 * Adds a PlayerListener, built from the given callbacks and state holders, to the player while
 * this composable is in composition, and removes it when the composable leaves.
 */
package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.locale.ButtonStrings

// Efeito: Listener do Player
@Composable
 fun PlayerListenerEffect(
    player: ExoPlayer,
    onError: PlayerActionHandler,
    onReady: PlayerActionHandler,
    strings: ButtonStrings,
    layoutState: PlayerArgumentHandler,
    availableSubtitles: MutableState<List<Tracks.Group>>,
    availableAudioTracks: MutableState<List<Tracks.Group>>
) {
    // Keyed only on player. A new player instance gets a fresh listener and the old one is
    // removed, but changes to the other arguments alone keep the first listener.
    DisposableEffect(player) {
        val listener = PlayerListener(
            onError,
            onReady,
            strings,
            layoutState,
            availableSubtitles,
            availableAudioTracks
        )
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
        }
    }
}

/*
 * Passes ExoPlayer events on to UI callbacks. Buffering and ready states each fire their own
 * handler, and every error becomes one message string for the error handler. Each track change
 * splits the current groups into text and audio lists, which it writes to the two state holders.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.HttpDataSource
import app.locale.ButtonStrings

/**
 * ExoPlayer state listener.
 * Forwards buffering/ready state, error messages and the available
 * subtitle and audio track groups to the UI.
 */
class PlayerListener(
    private val onReady: PlayerActionHandler,
    private val onBuffering: PlayerActionHandler,
    private val strings: ButtonStrings,
    private val error: PlayerArgumentHandler,
    private val subtitleTracks: MutableState<List<Tracks.Group>>,
    private val audioTracks: MutableState<List<Tracks.Group>>,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Idle and ended states trigger no callback.
            Player.STATE_BUFFERING -> onBuffering.invoke()
            Player.STATE_READY -> onReady.invoke()
        }
    }
    override fun onPlayerError(error: PlaybackException) {
        // For non-HTTP errors the message comes first from the cause, then from the exception
        // itself, and then falls back to the generic playback string.
        val msg = when {
            error.cause is HttpDataSource.InvalidResponseCodeException -> {
                val code = (error.cause as HttpDataSource.InvalidResponseCodeException).responseCode
                // Codes 403 and 401 map to their own strings; any other code is appended to the
                // generic HTTP text, so 404 gives errorHttp followed by " (404)".
                when (code) {
                    403 -> strings.errorForbidden
                    401 -> strings.errorUnauthorized
                    else -> "${strings.errorHttp} ($code)"
                }
            }
            else -> error.cause?.message ?: error.message ?: strings.errorPlayback
        }
        this.error.invoke(msg)
    }
    override fun onTracksChanged(tracks: Tracks) {
        // Each call replaces both lists outright, so groups from an earlier media item do not stay
        // behind.
        subtitleTracks.value = tracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }
        audioTracks.value = tracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }
    }
}

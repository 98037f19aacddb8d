/*
 * Rebuilds the player's track selection from the subtitle settings in the UI state and copies the
 * enabled flag into the shared state.
 */
package app.player.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer

/**
 * Updates the track selection when subtitle language or enabled state changes.
 */
class TrackSelectionUpdater(
    private val uiState: PlayerUiState,
    private val context: Context,
    private val player: ExoPlayer,
    private val uiSubtitleEnabled: MutableState<Boolean>,
) {
    suspend fun invoke() {
        val state = uiState
        uiSubtitleEnabled.value = state.subtitleEnabled
        // The builder starts from the context's defaults, not from the player's current
        // parameters, so any earlier track overrides are dropped.
        val params = TrackSelectionParameters.Builder(context)
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !state.subtitleEnabled)
            .apply {
                val lang = state.subtitleLanguage
                // "auto" keeps the default preferred text language.
                if (lang != "auto") setPreferredTextLanguage(lang)
            }
            .build()
        player.trackSelectionParameters = params
    }
}

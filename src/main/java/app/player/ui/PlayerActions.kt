package app.player.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/**
 * Unified player callback handler.
 * Dispatches to seek or subtitle toggle based on type.
 *
 * @param type 0 or 1 = seek, otherwise subtitle toggle
 */
class PlayerActions private constructor(
    private val type: Int,
    private val player: ExoPlayer,
    private val seekValue: MutableState<Float>?,
    private val seekMax: MutableState<Long>?,
    private val dialogIsSeeking: MutableState<Boolean>?,
    private val context: Context?,
    private val uiState: PlayerUiState?,
    private val uiSubtitleEnabled: MutableState<Boolean>?,
) : () -> Unit {
    /**
     * This is the seek variant. type must be 0 or 1; any other value sends invoke into the
     * subtitle branch, where context is null.
     */
    constructor(
        player: ExoPlayer,
        seekValue: MutableState<Float>,
        seekMax: MutableState<Long>,
        dialogIsSeeking: MutableState<Boolean>,
        type: Int,
    ) : this(type, player, seekValue, seekMax, dialogIsSeeking, null, null, null)

    /**
     * This is the subtitle variant. type is fixed at 2, so invoke always toggles subtitles.
     */
    constructor(
        context: Context,
        uiState: PlayerUiState,
        player: ExoPlayer,
        uiSubtitleEnabled: MutableState<Boolean>,
    ) : this(2, player, null, null, null, context, uiState, uiSubtitleEnabled)

    override fun invoke() {
        when (type) {
            0, 1 -> {
                // seekValue is a fraction of seekMax. For example, 0.25 × 120000 seeks to 30000.
                player.seekTo((seekValue!!.value * seekMax!!.value).toLong())
                // This ends the seeking state that SeekChangeHandler set.
                dialogIsSeeking!!.value = false
            }
            else -> {
                val state = uiState!!
                val newEnabled = !uiSubtitleEnabled!!.value
                uiSubtitleEnabled.value = newEnabled
                // Parameters start from the player's current ones, so earlier audio or subtitle
                // overrides are kept.
                val params = player.trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !newEnabled)
                    .apply {
                        val lang = state.subtitleLanguage
                        // "auto" leaves the preferred text language as it was.
                        if (lang != "auto") setPreferredTextLanguage(lang)
                    }
                    .build()
                player.trackSelectionParameters = params
            }
        }
    }
}

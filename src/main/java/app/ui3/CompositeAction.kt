package app.ui3

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.playback.MutableBooleanState
import app.playback.getValue
import app.playback.setValue
import app.lambda.Action
import app.lambda.SectionContent

/**
 * Actions selected by [kind]:
 *  - 0: passes the entered name and URL to `onAdd` when neither is blank
 *  - 1: toggles [state] and enables the text track while it is true
 */
class CompositeAction private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val state: MutableBooleanState,
) : Action {

    /** Kind 0: `(onAdd, nameState, urlState)`. */
    constructor(
        onAdd: SectionContent,
        name: MutableBooleanState,
        url: MutableBooleanState,
    ) : this(0, onAdd, url, name)

    /** Kind 1: `(context, player, state)`. */
    constructor(
        context: Context,
        player: ExoPlayer,
        state: MutableBooleanState,
    ) : this(1, context, player, state)

    override fun invoke(): Unit = when (kind) {
        0 -> {
            val onAdd = first as SectionContent
            // The kind-0 constructor stores the name in state and the URL in second.
            val name = state
            val url = second as MutableBooleanState
            // Nothing is added unless both the name and the URL are non-blank.
            if (!(name.getValue() as String).isBlank() && !(url.getValue() as String).isBlank()) {
                onAdd.invoke(name.getValue() as String, url.getValue() as String)
            }
            Unit
        }
        else -> {
            val player: Player = second as ExoPlayer
            // The flip comes first so the new value decides the track setting below.
            state.setValue(!(state.getValue() as Boolean))
            // The parameters start from the player's current ones, so earlier track-selection
            // settings are kept.
            val params = player.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !(state.getValue() as Boolean))
                .build()
            player.setTrackSelectionParameters(params)
            Unit
        }
    }
}

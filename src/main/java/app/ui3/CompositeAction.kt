package app.ui3

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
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
    val state: MutableState<Any?>,
) : Action {

    /** Kind 0: `(onAdd, nameState, urlState)`. */
    constructor(
        onAdd: SectionContent,
        name: MutableState<Any?>,
        url: MutableState<Any?>,
    ) : this(0, onAdd, url, name)

    /** Kind 1: `(context, player, state)`. */
    constructor(
        context: Context,
        player: ExoPlayer,
        state: MutableState<Any?>,
    ) : this(1, context, player, state)

    override fun invoke(): Unit = when (kind) {
        0 -> {
            val onAdd = first as SectionContent
            // The kind-0 constructor stores the name in state and the URL in second.
            val name = state
            val url = second as MutableState<Any?>
            // Nothing is added unless both the name and the URL are non-blank.
            if (!(name.value as String).isBlank() && !(url.value as String).isBlank()) {
                onAdd.invoke(name.value as String, url.value as String)
            }
            Unit
        }
        else -> {
            val player: Player = second as ExoPlayer
            // The flip comes first so the new value decides the track setting below.
            state.value = !(state.value as Boolean)
            // The parameters start from the player's current ones, so earlier track-selection
            // settings are kept.
            val params = player.trackSelectionParameters.buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, !(state.value as Boolean))
                .build()
            player.setTrackSelectionParameters(params)
            Unit
        }
    }
}

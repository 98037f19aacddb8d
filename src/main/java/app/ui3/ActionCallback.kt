/*
 * Runs one of several UI actions chosen by kind, casting target and argument to the types that
 * branch needs and returning Unit. Kinds 0–5 and 7 pass a channel, playlist, empty string or
 * language code to a callback, and kind 2 then sets the navigation state to HOME. Kind 8 runs a
 * refresh action and then sets that state to SETTINGS. Kind 6 toggles a selection set, and any
 * other kind loads and plays the current channel's url when there is one.
 */
package app.ui3

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.functions.Action
import app.locale.LanguageOption
import androidx.compose.runtime.MutableState
import app.player.ui.PlayerUiState
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist

class ActionCallback(val target: Any?, val argument: Any?, val kind: Int) : Action {
    override fun invoke(): Any {
        when (kind) {
            0 -> (target as NavigationCallback).invoke(argument as Channel)
            1 -> (target as ValueCallback).invoke(argument as Channel)
            2 -> {
                (target as PlaylistActions).invoke("")
                (argument as MutableState<Any?>).value = NavSection.HOME
            }
            3 -> (target as ValueCallback).invoke(argument as Playlist)
            4 -> (target as PlaylistActions).invoke(argument as Playlist)
            5 -> (target as PlaylistActions).invoke(argument as Playlist)
            6 -> {
                val all = target as List<*>
                val selected = argument as MutableState<Any?>
                // Reading the field forces MainScreenKt to initialise.
                MainScreenKt.initMarker
                // Only the sizes are compared: 3 selected of 3 items gives an empty set, while 1
                // of 3 gives a new set holding all 3 in list order.
                selected.value = if ((selected.value as Set<*>).size == all.size) LinkedHashSet<Any?>() else LinkedHashSet<Any?>(all)
            }
            7 -> (target as ValueCallback).invoke((argument as LanguageOption).code)
            8 -> {
                (target as RefreshAction).invoke()
                val section = NavSection.SETTINGS
                MainScreenKt.initMarker
                (argument as MutableState<Any?>).value = section
            }
            else -> {
                val state = target as PlayerUiState
                val player = argument as ExoPlayer
                state.channel?.url?.let { url ->
                    player.setMediaItem(MediaItem.fromUri(url))
                    player.prepare()
                    player.play()
                }
            }
        }
        return Unit
    }
}

/*
 * Dispatches composable content by kind, and every branch returns Unit. Kinds 0 and 1 render a
 * button that runs a RefreshAction and differ only in the group key and the LanguageLambda index
 * used for the label. Kind 2 renders a button whose remembered action updates a dialog state, and
 * any other kind renders the player screen from a PlayerActivity and its UI state. Each branch
 * casts the untyped arguments itself, so callers must pass a Composer and a Number.
 */
package app.ui3

import com.meltetor.app.ui.player.PlayerActivity
import app.compose.ButtonSlots
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.lambda.Action
import app.lambda.SectionContent
import app.locale.ButtonStrings
import app.compose.ComposableLambdas
import app.player.ui.PlayerActionHandler
import app.player.ui.PlayerArgumentHandler
import app.player.ui.PlayerScreens
import app.player.ui.PlayerUiState

/**
 * Composable content selected by [kind]: button slots (kinds 0 to 2) and the
 * player screen (other kinds). Each skips its body while the composer is skipping.
 */
class ScreenContent(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : SectionContent {

    override fun invoke(composerArg: Any, changed: Any): Any = when (kind) {
        0 -> {
            val composer = composerArg as Composer
            // The body is skipped only when the changed bits masked with 0xb equal 2 and the
            // composer reports skipping; any other flag value composes the button even while
            // skipping.
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val action = first as RefreshAction
                val strings = second as ButtonStrings
                ButtonSlots.button(action, null, false, null, null, null, null,
                       ComposableLambdas.create(composer, -694691606, LanguageLambda(strings, 10)),
                       composer, 805306368, 510)
            }
            Unit
        }
        1 -> {
            val composer = composerArg as Composer
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val action = first as RefreshAction
                val strings = second as ButtonStrings
                ButtonSlots.button(action, null, false, null, null, null, null,
                       ComposableLambdas.create(composer, 607992267, LanguageLambda(strings, 12)),
                       composer, 805306368, 510)
            }
            Unit
        }
        2 -> {
            val composer = composerArg as Composer
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val confirmedState = first as MutableState<Any?>
                val strings = second as ButtonStrings
                // The replaceable group around rememberedValue keeps the DialogStateSetter stable.
                // It is built only when the slot holds Composer.Empty, on first composition, and
                // the same instance goes to the button on every recomposition. The remembered
                // value is not keyed on confirmedState, so the first state captured stays in use.
                composer.startReplaceableGroup(1985194769)
                var action = composer.rememberedValue()
                if (action == Composer.Empty) {
                    action = DialogStateSetter(confirmedState, 14)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceableGroup()
                ButtonSlots.button(action as Action, null, false, null, null, null, null,
                       ComposableLambdas.create(composer, 1407224119, LanguageLambda(strings, 19)),
                       composer, 805306374, 510)
            }
            Unit
        }
        else -> {
            val composer = composerArg as Composer
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The UI state is read from the MutableState during composition, so a new value
                // recomposes the player screen; the value must be a PlayerUiState or the cast
                // fails.
                val state = second as MutableState<Any?>
                val playerActivity = first as PlayerActivity
                // New handler objects are created on every composition, each wrapping the same
                // activity with an index, and their order must match the parameter order of
                // showPlayerScreen.
                PlayerScreens.showPlayerScreen(
                    state.value as PlayerUiState,
                    playerActivity.okHttpClient,
                    PlayerActionHandler(playerActivity, 0),
                    PlayerActionHandler(playerActivity, 6),
                    PlayerActionHandler(playerActivity, 7),
                    PlayerArgumentHandler(playerActivity, 3),
                    PlayerActionHandler(playerActivity, 8),
                    PlayerActionHandler(playerActivity, 9),
                    PlayerActionHandler(playerActivity, 1),
                    PlayerActionHandler(playerActivity, 2),
                    PlayerActionHandler(playerActivity, 3),
                    PlayerActionHandler(playerActivity, 4),
                    PlayerArgumentHandler(playerActivity, 0),
                    PlayerArgumentHandler(playerActivity, 1),
                    PlayerArgumentHandler(playerActivity, 2),
                    PlayerActionHandler(playerActivity, 5),
                    composer,
                    72
                )
            }
            Unit
        }
    }
}

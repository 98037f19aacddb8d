/*
 * Provides composable bodies for parts of the main screen, picked by kind. The parts are a query
 * clear button, the home screen wired to the activity, a section top bar, a primary action button,
 * a playlist clear button and an animated section. Every kind first checks whether Compose may
 * skip the group. Kinds 0, 3 and 4 remember their click action and rebuild it only when the
 * captured callback changes. The two secondary constructors fix kinds 5 and 2 and put their
 * arguments in the fields those kinds read.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.actions.CallbackAction
import app.components.ComponentBridges
import app.ui3.StateCallback
import app.screens.ActivityAction
import app.screens.ActivityCallback
import app.ui3.PlaylistSaver
import app.ui3.PlaylistActions
import app.screens.AnimatedSectionContent
import app.ui3.ButtonContentLambda
import app.ui3.MainScreenComposables
import app.ui3.MainCallback
import app.ui3.SectionTopBar
import app.screens.ScreenAction
import app.ui3.MainUiState
import app.theme.AppColors
import com.meltetor.app.ui.main.MainActivity
import layout.InsetsSpec
import app.locale.ButtonStrings

/**
 * Composable body selected by kind. value, extra and stringsOrActivity are cast differently per kind, so
 * each kind needs its own argument types or it throws at the cast.
 */
class MainContentLambda(
    val value: Any?,
    val extra: Any?,
    val stringsOrActivity: Any?,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Builds kind 5, the animated section: value holds the visibility flag and extra goes to the
     * section content.
     */
    constructor(value: MutableState<*>, strings: ButtonStrings, extra: MutableState<*>) : this(value, extra, strings, 5)

    /**
     * Builds kind 2, the top bar: value is the title and extra the back action.
     */
    constructor(extra: () -> Any?, value: String, strings: ButtonStrings) : this(value, extra, strings, 2)

    override fun invoke(composer: Composer, changed: Int) {
        // Sentinel returned by rememberedValue when nothing has been stored in that slot yet.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // This cast runs before the skip check, so a wrong extra type throws even on a
                // pass that would be skipped.
                val onQueryChange = extra as (Any?) -> Any?
                // Nothing changed and the group may be skipped
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The clear button is composed only while the query has text; an empty query
                // composes nothing in this branch.
                if ((value as String).length > 0) {
                    composer.startReplaceableGroup(-161903657)
                    // changed also records the callback in the slot table, so the next pass
                    // compares against this one.
                    val callbackChanged = composer.changed(onQueryChange)
                    var clearAction = composer.rememberedValue()
                    if (callbackChanged || clearAction === empty) {
                        // QueryClearLambda kind 0 calls onQueryChange with an empty string.
                        clearAction = QueryClearLambda(0, onQueryChange)
                        composer.updateRememberedValue(clearAction)
                    }
                    // The replaceable group keeps the remembered slot in its own group, because
                    // the surrounding if can add or drop this code between passes.
                    composer.endReplaceableGroup()
                    IconButton(
                        clearAction as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        composableLambda(composer, -1599964241, true, ContentLambda(stringsOrActivity as ButtonStrings, 1)),
                        composer,
                        196608,
                        30,
                    )
                }
            }

            1 -> {
                val state = value as MutableState<*>
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Reading state.value during composition subscribes this scope, so a new MainUiState
                // recomposes the whole playlists content.
                val uiState = state.value as MainUiState
                val context = extra as Context
                val callback = StateCallback(context, state as MutableState<Any?>, 0)
                val mainActivity = stringsOrActivity as MainActivity
                // Every callback wraps mainActivity with a numeric selector. Arguments must match
                // ShowHomeScreen's order, since most share the MainCallback type and a swap would
                // still compile.
                MainScreenComposables.ShowHomeScreen(
                    uiState,
                    callback,
                    MainCallback(mainActivity, 2),
                    MainCallback(mainActivity, 13),
                    MainCallback(mainActivity, 24),
                    ActivityAction(mainActivity),
                    PlaylistSaver(mainActivity),
                    MainCallback(mainActivity, 29),
                    PlaylistActions(mainActivity, 0),
                    PlaylistActions(mainActivity, 1),
                    ActivityCallback(mainActivity, 4),
                    ActivityCallback(mainActivity, 0),
                    ActivityCallback(mainActivity, 1),
                    MainCallback(mainActivity, 28),
                    PlaylistActions(mainActivity, 2),
                    PlaylistActions(mainActivity, 3),
                    PlaylistActions(mainActivity, 4),
                    PlaylistActions(mainActivity, 5),
                    PlaylistActions(mainActivity, 6),
                    PlaylistActions(mainActivity, 7),
                    MainCallback(mainActivity, 1),
                    MainCallback(mainActivity, 3),
                    MainCallback(mainActivity, 4),
                    MainCallback(mainActivity, 5),
                    MainCallback(mainActivity, 6),
                    MainCallback(mainActivity, 7),
                    MainCallback(mainActivity, 8),
                    MainCallback(mainActivity, 9),
                    MainCallback(mainActivity, 10),
                    MainCallback(mainActivity, 11),
                    MainCallback(mainActivity, 12),
                    MainCallback(mainActivity, 14),
                    MainCallback(mainActivity, 15),
                    MainCallback(mainActivity, 16),
                    MainCallback(mainActivity, 17),
                    MainCallback(mainActivity, 18),
                    MainCallback(mainActivity, 19),
                    MainCallback(mainActivity, 20),
                    MainCallback(mainActivity, 21),
                    MainCallback(mainActivity, 22),
                    MainCallback(mainActivity, 23),
                    MainCallback(mainActivity, 25),
                    MainCallback(mainActivity, 26),
                    MainCallback(mainActivity, 27),
                    ActivityCallback(mainActivity, 2),
                    ActivityCallback(mainActivity, 3),
                    composer,
                    8,
                )
            }

            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The padding comes after applyInsets in the chain, so it sits inside whatever
                // that call adds to the full-width surface background.
                val modifier = ComponentBridges.applyInsets(
                    Modifier.fillMaxWidth().background(AppColors.Surface, RectangleShape),
                    InsetsSpec(3, 8),
                ).padding(horizontal = 8.dp, vertical = 4.dp)
                // These casts read the back action, title and strings from the fields the second
                // constructor fills.
                val onBack = extra as () -> Unit
                val title = value as String
                val strings = stringsOrActivity as ButtonStrings
                // Row with the back button and the title
                val bar: @Composable () -> Unit = { SectionTopBar(title, strings, onBack, modifier) }
                (bar as (Composer, Int) -> Unit)(composer, 0)
            }

            3 -> {
                val callback = value as ActivityCallback
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(649452683)
                // Remembering the action gives Button the same instance across passes while
                // callback is unchanged. Only callback is compared here.
                val callbackChanged = composer.changed(callback)
                val state = extra as MutableState<*>
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick === empty) {
                    onClick = ScreenAction(callback, state, 8)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The button takes the primary app color. Its label comes from ButtonContentLambda
                // with the given strings.
                Button(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    ButtonDefaults.buttonColors(AppColors.primary, composer),
                    null,
                    null,
                    null,
                    null,
                    composableLambda(composer, 1833899132, true, ButtonContentLambda(stringsOrActivity as ButtonStrings, 11)),
                    composer,
                    805306368,
                    494,
                )
            }

            4 -> {
                val listener = extra as PlaylistActions
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same pattern as kind 0, but clearing goes through CallbackAction on the playlist
                // listener with selector 3.
                if ((value as String).length > 0) {
                    composer.startReplaceableGroup(-166939001)
                    val listenerChanged = composer.changed(listener)
                    var clearAction = composer.rememberedValue()
                    if (listenerChanged || clearAction === empty) {
                        clearAction = CallbackAction(listener, 3)
                        composer.updateRememberedValue(clearAction)
                    }
                    composer.endReplaceableGroup()
                    IconButton(
                        clearAction as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        composableLambda(composer, -1885583194, true, ContentLambda(stringsOrActivity as ButtonStrings, 13)),
                        composer,
                        196608,
                        30,
                    )
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Reading the flag during composition subscribes this scope. Setting it to false
                // animates the section out, and setting it to true animates it back in.
                AnimatedVisibility(
                    (value as MutableState<*>).value as Boolean,
                    null,
                    null,
                    null,
                    null,
                    composableLambda(
                        composer,
                        -746266558,
                        true,
                        AnimatedSectionContent(stringsOrActivity as ButtonStrings, extra as MutableState<*>, 3),
                    ),
                    composer,
                    1572864,
                )
            }
        }
    }
}

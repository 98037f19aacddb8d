package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextPrimary
import app.theme.TextSecondary
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import app.locale.ButtonStrings
import app.locale.Translations
import app.ui2.PinEntryContent

/** One row of the settings menu; SettingsMenuAction dispatches on [id]. */
data class SettingsItem(val id: String, val title: String, val value: String = "")

/** The entry's row: its title, and its value or [trailing] on the right; a click runs [onClick] while enabled. */
@Composable
fun SettingsItem.showSelectableItem(onClick: () -> Unit, modifier: Modifier, isEnabled: Boolean, trailing: (@Composable () -> Unit)? = null) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(enabled = isEnabled, onClick = onClick).padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = TextPrimary, fontSize = 16.sp, modifier = Modifier.weight(1f))
        if (trailing != null) trailing() else Text(value, color = TextSecondary, fontSize = 14.sp)
    }
}

/** Takes the PIN to store, or null to remove it. */
typealias SettingsCallback = (Any?) -> Unit

/** Takes the code of the chosen language. */
typealias LanguageSelection = (String) -> Unit

/** The body of a dialog card. */
interface ContentRenderer {
    @Composable
    operator fun invoke(scope: ColumnScope)
}

/** The label of a dialog button: 13 "Remove PIN", any other variant "Cancel". */
fun ButtonLabel(strings: ButtonStrings, variant: Int): @Composable RowScope.() -> Unit = {
    Text(if (variant == 13) strings.removePin else strings.cancel)
}

/**
 * One keypad key of the PIN card. A digit is appended (four at most), "⌫" deletes the last one.
 * At four digits: in setup mode with no PIN in play ([hasPin] false: none stored, none typed) the
 * entry is kept in [firstPin] and a second one asked for ([confirming]); equal entries go to
 * [settings], unequal ones show the mismatch and start over. Otherwise the entry is checked against
 * [currentPin]: a wrong one shows "Wrong PIN"; the right one lets setup mode set a new PIN, or goes
 * to [settings] outside it.
 */
class PinKeyHandler(
    private val key: String,
    private val setupMode: Boolean,
    private val currentPin: String,
    private val strings: ButtonStrings,
    private val settings: SettingsCallback,
    private val error: MutableState<String?>,
    private val input: MutableState<String>,
    private val hasPin: MutableState<Boolean>,
    private val confirming: MutableState<Boolean>,
    private val firstPin: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (key == "\u232b") {
            input.value = input.value.dropLast(1)
            return
        }
        if (input.value.length >= 4) return
        val entry = input.value + key
        input.value = entry
        if (entry.length < 4) return
        input.value = ""
        when {
            setupMode && !hasPin.value -> {
                firstPin.value = entry.toInt()
                error.value = null
                hasPin.value = true
                confirming.value = true
            }
            setupMode && confirming.value -> {
                confirming.value = false
                if (entry.toInt() == firstPin.value) {
                    error.value = null
                    settings(entry)
                } else {
                    error.value = strings.pinMismatch
                    hasPin.value = false
                }
            }
            entry != currentPin -> {
                error.value = strings.wrongPin
            }
            setupMode -> {
                error.value = null
                hasPin.value = false
            }
            else -> {
                error.value = null
                settings(entry)
            }
        }
    }
}

/** The subtitle style dialog: FormLambda, SubtitleSettingsContent in a rounded card. */
@Composable
fun SubtitleStyleDialog(
    enabled: Boolean,
    size: String,
    color: String,
    background: String,
    language: String,
    leadingContent: (Any?) -> Unit,
    trailingContent: (Any?) -> Unit,
    prefixContent: (Any?) -> Unit,
    suffixContent: (Any?) -> Unit,
    supportingContent: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    val strings = Translations.defaultLocalizer.current
    Dialog(onDismissRequest = onDismiss) {
        val card = FormLambda(
            strings, onDismiss, enabled, leadingContent, trailingContent, size,
            prefixContent, color, suffixContent, background, supportingContent, language,
        )
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

/** A dialog body as the explicit-composer content of a card's column: (scope, composer, changed). */
fun content(renderer: ContentRenderer) = { scope: ColumnScope, composer: Composer, changed: Int ->
    val body: @Composable () -> Unit = { renderer.invoke(scope) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}

/** The PIN card body in the same form. */
fun content(pin: PinEntryContent) = { scope: ColumnScope, composer: Composer, changed: Int ->
    val body: @Composable () -> Unit = { pin.invoke(scope) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}

/** `!flag.value` on a MutableBooleanState (a MutableState<Any?> holding a Boolean). */
internal operator fun Any?.not(): Boolean = !(this as Boolean)

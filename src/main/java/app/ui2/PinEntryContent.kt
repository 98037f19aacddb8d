/*
 * Draws one of two panels from a single holder object whose shared fields carry different data
 * depending on its form: a channel list panel or a PIN entry card. Each constructor sets kind and
 * fills the same fields with its own values, and invoke reads kind and casts the fields back to
 * the types that constructor stored. The PIN card shows a title, a prompt picked from the setup,
 * hasPin and confirming states, four progress dots, an optional error and a keypad whose keys are
 * built by PinKeyHandler from the card's own state holders. The channel panel passes its values to
 * channelPanelRows inside a LazyColumn.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.CallbackAction
import app.locale.ButtonStrings
import app.theme.Accent
import app.theme.ErrorColor
import app.theme.KeyBackground
import app.theme.PanelBackground
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.ui3.ButtonLabel
import app.ui3.PinKeyHandler
import app.ui3.SettingsCallback
import com.meltetor.app.data.model.Channel

/**
 * All properties are vals with no initializers, so the constructor chosen at creation fixes how
 * every field is read for the object's whole life.
 */
class PinEntryContent {
    /**
     * 1 marks the PIN card form and 0 the channel list form; invoke branches on it.
     */
    val kind: Int
    val strings: ButtonStrings
    val setupOrCompact: Boolean
    /**
     * Typed Any? because it holds a SettingsCallback in the PIN form and a LazyListState in the
     * list form; the other Any? fields mix types across the two forms in the same way.
     */
    val onPinSetOrListState: Any?
    val cancelOrChannels: Any?
    val hasPinOrVisible: MutableState<Boolean>
    val confirmingOrFocused: MutableState<Boolean>
    val inputOrGroup: Any?
    val errorOrOnSelect: Any?
    val currentPinOrUrl: String
    /**
     * Declared as MutableState<Int> so it can accept either form's value, since a MutableIntState
     * is also a MutableState<Int>.
     */
    val firstPinOrIndex: MutableState<Int>

    /**
     * PIN card form (kind 1): each field holds the first value its name gives (setup mode, the
     * SettingsCallback that stores a new PIN, the cancel lambda, the typed digits, the error message,
     * the stored PIN, the first PIN of a setup).
     */
    constructor(
        strings: ButtonStrings,
        setupMode: Boolean,
        onPinSet: SettingsCallback,
        onCancel: () -> Unit,
        hasPin: MutableState<Boolean>,
        confirming: MutableState<Boolean>,
        input: MutableState<String>,
        error: MutableState<String?>,
        currentPin: String,
        firstPin: MutableState<Int>,
    ) {
        // Kind 1 sends invoke to its else branch, where the casts below expect exactly the types
        // this constructor stores.
        kind = 1
        this.strings = strings
        this.setupOrCompact = setupMode
        this.onPinSetOrListState = onPinSet
        this.cancelOrChannels = onCancel
        this.hasPinOrVisible = hasPin
        this.confirmingOrFocused = confirming
        this.inputOrGroup = input
        this.errorOrOnSelect = error
        this.currentPinOrUrl = currentPin
        this.firstPinOrIndex = firstPin
    }

    /**
     * Channel list form (kind 0): each field holds the second value its name gives (compact width,
     * the LazyListState, the channels, the group, the select callback, the playing channel's url,
     * the focused index). firstPinOrIndex keeps the MutableIntState, which the list branch casts back.
     */
    constructor(
        compact: Boolean,
        listState: LazyListState,
        channels: List<Channel>,
        currentUrl: String,
        strings: ButtonStrings,
        group: String,
        onSelect: (Any?) -> Any?,
        visible: MutableState<Boolean>,
        focusedIndex: MutableIntState,
        focused: MutableState<Boolean>,
    ) {
        // Kind 0 selects the LazyColumn branch; every val is assigned once here, as Kotlin
        // requires for properties without initializers.
        kind = 0
        this.setupOrCompact = compact
        this.onPinSetOrListState = listState
        this.cancelOrChannels = channels
        this.currentPinOrUrl = currentUrl
        this.strings = strings
        this.inputOrGroup = group
        this.errorOrOnSelect = onSelect
        this.hasPinOrVisible = visible
        this.firstPinOrIndex = focusedIndex
        this.confirmingOrFocused = focused
    }

    // kind 0 renders the channel list panel, any other kind the PIN card body
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 falls into the PIN card branch; each branch's casts depend on the
        // matching constructor, so a field holding the other form's type would throw
        // ClassCastException during composition.
        when (kind) {
            0 -> {
                // Width follows setupOrCompact, 200dp when compact and 250dp otherwise, while the
                // panel fills the full height over a background at 40% alpha.
                LazyColumn(
                    modifier = Modifier
                        .width((if (setupOrCompact) 200 else 250).dp)
                        .fillMaxHeight()
                        .background(PanelBackground.copy(alpha = 0.4f)),
                    state = onPinSetOrListState as LazyListState,
                    content = channelPanelRows(
                        cancelOrChannels as List<Channel>, currentPinOrUrl, strings, inputOrGroup as String,
                        errorOrOnSelect as (Any?) -> Any?, setupOrCompact, hasPinOrVisible, firstPinOrIndex as MutableIntState, confirmingOrFocused,
                    ),
                )
            }
            else -> {
                // The unchecked casts recover the PIN form's types; the generic ones are only
                // checked against the erased type, so a mismatch would surface later, where the
                // value is used.
                val settings = onPinSetOrListState as SettingsCallback
                val onCancel = cancelOrChannels as () -> Unit
                val pinInput = inputOrGroup as MutableState<String>
                val error = errorOrOnSelect as MutableState<String?>
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = strings.pinTitle,
                        color = TextPrimary,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = if (setupOrCompact && !hasPinOrVisible.value) {
                            strings.pinSetupPrompt
                        } else if (confirmingOrFocused.value) {
                            strings.pinConfirmPrompt
                        } else {
                            strings.pinPrompt
                        },
                        color = TextSecondary,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Dots fill by input length: with input "12", indexes 0 and 1 use Accent
                        // while 2 and 3 stay dimmed, and input longer than four characters still
                        // fills only four dots.
                        repeat(4) { index ->
                            Box(
                                Modifier
                                    .size(20.dp)
                                    .background(
                                        if (index < pinInput.value.length) Accent else TextSecondary.copy(alpha = 0.3f),
                                        CircleShape,
                                    )
                            )
                        }
                    }
                    // Read into a local because a state property's getter cannot be smart-cast, so
                    // the null check would not otherwise make the value non-null for Text.
                    val errorText = error.value
                    if (errorText != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(text = errorText, color = ErrorColor, fontSize = 13.sp)
                    }
                    Spacer(Modifier.height(16.dp))
                    // Four rows of three keys; the empty string marks the blank slot at the bottom
                    // left.
                    listOf(
                        listOf("1", "2", "3"),
                        listOf("4", "5", "6"),
                        listOf("7", "8", "9"),
                        listOf("", "0", "\u232b"),
                    ).forEach { keys ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                        ) {
                            keys.forEach { key ->
                                if (key.isEmpty()) {
                                    // The blank slot keeps a 56dp gap so the bottom row's keys
                                    // line up under the columns above.
                                    Spacer(Modifier.size(56.dp))
                                } else {
                                    // The handler is rebuilt only when the key, the mode, the
                                    // stored PIN, the strings or the callback change; the
                                    // MutableState holders are not keys, because the handler
                                    // receives the holders themselves rather than their current
                                    // values.
                                    val onClick = remember(key, setupOrCompact, currentPinOrUrl, strings, settings) {
                                        PinKeyHandler(
                                            key, setupOrCompact, currentPinOrUrl, strings, settings,
                                            error, pinInput, hasPinOrVisible, confirmingOrFocused, firstPinOrIndex,
                                        )
                                    }
                                    // Clip comes before background and clickable so that both the
                                    // fill and the touch feedback follow the circle.
                                    Box(
                                        modifier = Modifier
                                            .size(56.dp)
                                            .clip(CircleShape)
                                            .background(KeyBackground)
                                            .clickable(onClick = onClick),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = key,
                                            color = TextPrimary,
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Medium,
                                        )
                                    }
                                }
                            }
                        }
                        // This spacer follows every row, the last one included, before the buttons
                        // below.
                        Spacer(Modifier.height(8.dp))
                    }
                    // This extra button appears only in setup mode once a first PIN is entered, the same
                    // case that skips the setup prompt.
                    if (setupOrCompact && hasPinOrVisible.value) {
                        Spacer(Modifier.height(8.dp))
                        // Remembered on settings, so one CallbackAction built with settings and 2
                        // is reused across recompositions until settings changes.
                        TextButton(
                            onClick = remember(settings) { CallbackAction(settings, 2) },
                            content = ButtonLabel(strings, 13),
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // The cancel button appears in every state of the card and passes onCancel
                    // straight through, without a remembered wrapper.
                    TextButton(onClick = onCancel, content = ButtonLabel(strings, 14))
                }
            }
        }
    }
}

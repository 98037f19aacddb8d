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
 * One class backs two composable bodies: the constructor used sets kind, and the fields typed Any?
 * hold different types depending on which one ran.
 */
class PinEntryContent {
    val kind: Int
    val channel: ButtonStrings
    val focused: Boolean
    val showDelete: Any?
    val rows: Any?
    val isPressed: MutableState<Boolean>
    val onKey: MutableState<Boolean>
    val input: Any?
    val state: Any?
    val title: String
    val pin: MutableState<Int>

    /**
     * PIN card form (kind 1): showDelete holds the SettingsCallback, rows the cancel lambda, input
     * the typed digits and state the error message.
     */
    constructor(
        channel: ButtonStrings,
        focused: Boolean,
        showDelete: SettingsCallback,
        rows: () -> Unit,
        isPressed: MutableState<Boolean>,
        onKey: MutableState<Boolean>,
        input: MutableState<String>,
        state: MutableState<String?>,
        title: String,
        pin: MutableState<Int>,
    ) {
        kind = 1
        this.channel = channel
        this.focused = focused
        this.showDelete = showDelete
        this.rows = rows
        this.isPressed = isPressed
        this.onKey = onKey
        this.input = input
        this.state = state
        this.title = title
        this.pin = pin
    }

    /**
     * Channel list form (kind 0): showDelete holds the LazyListState, rows the channels and input
     * a plain String. pin keeps the MutableIntState, which the list branch casts back.
     */
    constructor(
        focused: Boolean,
        showDelete: LazyListState,
        rows: List<Channel>,
        title: String,
        channel: ButtonStrings,
        input: String,
        state: (Any?) -> Any?,
        isPressed: MutableState<Boolean>,
        pin: MutableIntState,
        onKey: MutableState<Boolean>,
    ) {
        kind = 0
        this.focused = focused
        this.showDelete = showDelete
        this.rows = rows
        this.title = title
        this.channel = channel
        this.input = input
        this.state = state
        this.isPressed = isPressed
        this.pin = pin
        this.onKey = onKey
    }

    // kind 0 renders the channel list panel, any other kind the PIN card body
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // The casts in each branch match only the constructor that set that kind, so any other
        // pairing throws ClassCastException.
        when (kind) {
            0 -> {
                LazyColumn(
                    modifier = Modifier
                        .width((if (focused) 200 else 250).dp)
                        .fillMaxHeight()
                        .background(PanelBackground.copy(alpha = 0.4f)),
                    state = showDelete as LazyListState,
                    content = ChannelListContent(
                        rows as List<Channel>, title, channel, input as String,
                        state as (Any?) -> Any?, focused, isPressed, pin as MutableIntState, onKey,
                    ),
                )
            }
            else -> {
                // These casts match the kind 1 constructor.
                val settings = showDelete as SettingsCallback
                val onCancel = rows as () -> Unit
                val pinInput = input as MutableState<String>
                val error = state as MutableState<String?>
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = channel.pinTitle,
                        color = TextPrimary,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = if (focused && !isPressed.value) {
                            channel.pinSetupPrompt
                        } else if (onKey.value) {
                            channel.pinConfirmPrompt
                        } else {
                            channel.pinPrompt
                        },
                        color = TextSecondary,
                        fontSize = 14.sp,
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // There are always four dots, and the first input-length of them are
                        // filled. For example, "12" fills two, and five or more digits still show
                        // four filled.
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
                    val errorText = error.value
                    // The message row is shown whenever the error is non-null, even if it is
                    // empty. Null hides it and removes its spacer.
                    if (errorText != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(text = errorText, color = ErrorColor, fontSize = 13.sp)
                    }
                    Spacer(Modifier.height(16.dp))
                    // Keypad rows. The blank entry has no key, so 0 stays in the middle column,
                    // and the last label is passed to PinKeyHandler as the key text.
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
                                    // This matches the 56dp key size so the SpaceEvenly columns
                                    // line up with the rows above.
                                    Spacer(Modifier.size(56.dp))
                                } else {
                                    // The MutableState holders are not remember keys. If different
                                    // holders are passed in later, the cached handler keeps the
                                    // ones it was first built with.
                                    val onClick = remember(key, focused, title, channel, settings) {
                                        PinKeyHandler(
                                            key, focused, title, channel, settings,
                                            error, pinInput, isPressed, onKey, pin,
                                        )
                                    }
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
                        Spacer(Modifier.height(8.dp))
                    }
                    // This extra button appears only while focused with isPressed set, the same
                    // case that skips the setup prompt.
                    if (focused && isPressed.value) {
                        Spacer(Modifier.height(8.dp))
                        TextButton(
                            onClick = remember(settings) { CallbackAction(settings, 2) },
                            content = ButtonLabel(channel, 13),
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    // The cancel button is always shown, whatever the PIN state.
                    TextButton(onClick = onCancel, content = ButtonLabel(channel, 14))
                }
            }
        }
    }
}

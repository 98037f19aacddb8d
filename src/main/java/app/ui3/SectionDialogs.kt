package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.locale.LanguageOption
import app.locale.Translations
import app.theme.CardColor
import app.theme.TextPrimary
import com.meltetor.app.data.model.Channel

/** What a channel row is drawn for; it has no members, and the row does not read it. */
interface ChannelItemHolder

// A message with an OK button; OK and a dismiss both run [onDismiss].
@Composable
fun SimpleDialog(text: String, options: DialogProperties, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(Translations.defaultLocalizer.current.okLabel) } },
        text = { Text(text, color = TextPrimary) },
        properties = options,
        containerColor = CardColor,
    )
}

// One channel row: its name; a click hands the channel to [onClick].
@Composable
fun ChannelRow(channel: Channel, onClick: NavigationCallback) {
    Text(channel.name, color = TextPrimary, fontSize = 15.sp, maxLines = 1,
        modifier = Modifier.fillMaxWidth().clickable { onClick(channel) }.padding(12.dp))
}

// The language codes as a radio list in a dialog, [selectedCode] marked; a pick is handed on and
// closes the dialog.
@Composable
fun CodePicker(selectedCode: String, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Card(colors = CardDefaults.cardColors(containerColor = CardColor)) {
            Column(modifier = Modifier.padding(16.dp)) {
                for (option in LanguageOption.entries) {
                    val pick = { onSelect(option.code); onDismiss() }
                    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = pick), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option.code == selectedCode, onClick = pick)
                        Text(option.nativeName, color = TextPrimary)
                    }
                }
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun draw(body: @Composable () -> Unit, composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)

/** The dialogs and the channel row as DialogContentWrapper calls them, with its composer and changed flags. */
fun MainScreenComposables.showSimpleDialog(text: String, options: DialogProperties, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    draw({ SimpleDialog(text, options, onDismiss) }, composer, changed)

fun MainScreenComposables.ChannelItem(channel: Channel, item: ChannelItemHolder, onClick: NavigationCallback, composer: Composer, changed: Int) =
    draw({ ChannelRow(channel, onClick) }, composer, changed)

fun MainScreenComposables.showCodePicker(selectedCode: String, onSelect: (String) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    draw({ CodePicker(selectedCode, onSelect, onDismiss) }, composer, changed)

/*
 * One class draws both add-playlist forms. Each public constructor fixes the mode and the order of
 * the field states. invoke picks the labels, the save action and the optional links by mode, then
 * runs the composable body through the caller's composer. Field i is shown under label i, so the
 * field order set by each constructor must match its label list.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.ButtonStrings
import app.theme.Primary
import app.theme.TextPrimary
import app.theme.TextSecondary

/**
 * The body of NestedContentLambda's card, over the caller's field states: mode 0 the M3U form (name
 * and URL; Save hands both on through CompositeAction kind 0; the ways to an Xtream Codes account
 * and the LAN / QR import), mode 1 the Xtream Codes form (name, server, user, password; Save is
 * ServerFormAction mode 1). Cancel runs [onDismiss].
 */
class AuthCardContent private constructor(
    private val mode: Int,
    private val strings: ButtonStrings,
    private val onDismiss: () -> Unit,
    private val fields: List<MutableState<Any?>>,
    private val onXtreamClick: (() -> Unit)?,
    private val onQrClick: (() -> Unit)?,
    private val onAdd: Function<Unit>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Mode 0 holds the name and URL fields, and its onAdd takes those two strings.
     */
    constructor(
        strings: ButtonStrings, onDismiss: () -> Unit, onXtreamClick: (() -> Unit)?, name: MutableState<Any?>, url: MutableState<Any?>,
        onQrClick: (() -> Unit)?, onAdd: (String, String) -> Unit,
    ) : this(0, strings, onDismiss, listOf(name, url), onXtreamClick, onQrClick, onAdd)

    /**
     * Mode 1 holds the name, server, user and password fields in that order. Both link handlers
     * are null, so this form shows no links.
     */
    constructor(
        name: MutableState<Any?>, strings: ButtonStrings, server: MutableState<Any?>, user: MutableState<Any?>, pass: MutableState<Any?>,
        onDismiss: () -> Unit, onAdd: (String, String, String, String) -> Unit,
    ) : this(1, strings, onDismiss, listOf(name, server, user, pass), null, null, onAdd)

    /**
     * The casts below depend on the constructor that set the mode: mode 0 stored a two-string
     * onAdd, and mode 1 stored a four-string onAdd.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val labels = if (mode == 0) listOf(strings.playlistName, strings.m3uUrl) else listOf(strings.name, strings.serverUrl, strings.username, strings.password)
        val save: () -> Unit = if (mode == 0) {
            // This lambda adapts onAdd to CompositeAction's untyped arguments. Any value that is
            // not a String throws ClassCastException when Save is pressed.
            CompositeAction({ n, u -> (onAdd as (String, String) -> Unit)(n as String, u as String) }, fields[0], fields[1])
        } else {
            // Generics are erased at runtime, so these MutableState<String> casts succeed whatever
            // the states actually hold.
            ServerFormAction(onAdd as (String, String, String, String) -> Unit, fields[0] as MutableState<String>,
                fields[1] as MutableState<String>, fields[2] as MutableState<String>, fields[3] as MutableState<String>)
        }
        val body: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = if (mode == 0) strings.addNewPlaylist else strings.xtreamTitle, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
                // Index 1 is the URL in mode 0 and the server in mode 1, and only that field gets
                // a placeholder hint. Index 3 exists only in mode 1; it is the password and is
                // drawn as secret. Only the M3U URL field gets the default preview icon.
                labels.forEachIndexed { i, label ->
                    // PreviewLambda's placeholders: an http URL for the M3U address, a server for the Xtream one.
                    val hint = if (i != 1) null else if (mode == 0) PreviewLambda.PREVIEW_HTTP else PreviewLambda.PREVIEW_SERVER
                    FormField(label, fields[i], secret = i == 3, hint = hint, icon = if (mode == 0 && i == 1) PreviewLambda.PREVIEW_DEFAULT else null)
                }
                // A link is shown only when its handler is non-null, which happens only through
                // the M3U constructor.
                onXtreamClick?.let { TextButton(onClick = it) { Text(text = strings.xtreamTitle, color = Primary) } }
                onQrClick?.let { TextButton(onClick = it) { Text(text = strings.serverTitle, color = Primary) } }
                Row {
                    TextButton(onClick = onDismiss) { Text(text = strings.cancel, color = TextSecondary) }
                    // Save runs the action chosen above, on a Primary container color. Cancel
                    // calls onDismiss.
                    Button(onClick = save, colors = ButtonDefaults.buttonColors(containerColor = Primary)) { Text(text = strings.save) }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

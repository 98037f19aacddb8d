package app.ui3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.importer.ImportError
import app.locale.ButtonStrings

/** The error bar's action (ContentComposable kind 1): a Retry button that runs [onAction]. */
@Suppress("UNUSED_PARAMETER")
fun BarActionContent(onAction: RefreshAction, strings: ButtonStrings, kind: Int): @Composable () -> Unit =
    { TextButton(onClick = onAction) { Text(strings.retry) } }

/** The error bar's text: the message. */
@Suppress("UNUSED_PARAMETER")
fun BarMessageContent(message: ImportError, kind: Int): @Composable () -> Unit = { Text(message.message) }

package app.ui3

import androidx.compose.runtime.MutableState

/**
 * Saves an Xtream source and hides the dialog.
 */
internal fun XtreamSaveAction(
    onSave: AddPlaylistCallback,
    dialogVisible: MutableState<Boolean>
): (String, String, String, String) -> Unit = { name, server, user, pass ->
    onSave(name, server, user, pass)
    dialogVisible.value = false
}

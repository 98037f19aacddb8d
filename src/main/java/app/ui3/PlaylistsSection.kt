package app.ui3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.locale.Translations
import app.playlist2.PlaylistServer
import app.theme.CardColor
import app.ui2.EffectLambda

/**
 * The playlists section with its dialogs: the list (SectionLambda kind 1: PlaylistsContent), the add dialog
 * (PlaylistDialogAction), the Xtream Codes form (XtreamSaveAction) and the LAN / QR import card.
 * [onAdd] takes a name and an M3U url (from the dialog or a phone), [onAddXtream] an account.
 */
@Composable
fun PlaylistsSection(
    uiState: MainUiState,
    onAdd: (String, String) -> Unit,
    onAddXtream: AddPlaylistCallback,
    onDelete: MainCallback,
    onRefresh: PlaylistActions,
    onToggle: PlaylistActions,
) {
    val addVisible = remember { mutableStateOf<Any?>(false) }
    val xtreamVisible = remember { mutableStateOf(false) }
    val serverVisible = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    (SectionLambda(uiState, onDelete, onRefresh, onToggle, addVisible) as (Composer, Int) -> Any?)(currentComposer, 0)
    if (addVisible.value == true) {
        val close = { addVisible.value = false }
        val add: (String, String) -> Unit = { name, url -> close(); onAdd(name, url) }
        PlaylistDialogAction(
            1,
            close,
            { close(); xtreamVisible.value = true },
            { close(); serverVisible.value = true },
            add,
        )
    }
    if (xtreamVisible.value) {
        showAddDialog({ xtreamVisible.value = false }, XtreamSaveAction(onAddXtream, xtreamVisible))
    }
    if (serverVisible.value) {
        showServerImportDialog(onAdd, { serverVisible.value = false })
    }
}

// The LAN / QR import card: runs the playlist server while shown and imports what a phone sends.
@Composable
fun showServerImportDialog(onConnect: (String, String) -> Unit, onDismiss: () -> Unit, server: PlaylistServer = remember { PlaylistServer() }) {
    val state = server.state.collectAsState()
    DisposableEffect(server) { EffectLambda(server, 1)(this) as DisposableEffectResult }
    LaunchedEffect(state.value) { LoadPlaylistCoroutine(0, onConnect, server, state).run() }
    Dialog(onDismissRequest = ServerDismissAction(server, onDismiss, 0)) {
        Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = CardColor)) {
            serverQrCardContent(Translations.defaultLocalizer.current, state, server, onDismiss)(this)
        }
    }
}

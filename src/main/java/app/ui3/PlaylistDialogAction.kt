/*
 * Picks one of two composables from an integer variant and gives the shared callbacks and the
 * untyped payload the meaning that composable needs.
 */
package app.ui3

import androidx.compose.runtime.Composable
import com.meltetor.app.data.model.Playlist

/**
 * Draws a playlist row (variant 0) or the add-source dialog (any other variant).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PlaylistDialogAction(
    variant: Int,
    primaryCallback: () -> Unit,
    secondaryCallback: () -> Unit,
    tertiaryCallback: () -> Unit,
    payload: Any
) {
    // Only 0 selects the row, and any other value opens the dialog, so the payload must match the
    // chosen variant or its cast throws.
    when (variant) {
        // For a row, primary refreshes, secondary deletes and tertiary toggles. In the dialog,
        // primary dismisses, secondary handles the Xtream click and tertiary is passed by
        // position.
        0 -> PlaylistItem(
            playlist = payload as Playlist,
            onRefresh = primaryCallback,
            onDelete = secondaryCallback,
            onToggle = tertiaryCallback
        )
        else -> showAddSourceDialog(
            onDismiss = primaryCallback,
            onAdd = payload as (String, String) -> Unit,
            onXtreamClick = secondaryCallback,
            tertiaryCallback
        )
    }
}

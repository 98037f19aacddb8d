/*
 * Runs the click of one settings row, chosen by item.id. Nine ids open a dialog by setting its
 * flag to true, four negate an expanded-section flag, and two call the add or change playlist
 * callbacks. live_timeshift sends the opposite of the current value and shows a toast. The flags
 * are MutableState objects owned by the caller; this class only writes them, and an id matching no
 * branch does nothing.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import app.locale.ButtonStrings
import androidx.compose.runtime.MutableState
import app.ui3.MainUiState
import app.ui3.SettingsItem

/**
 * Every flag arrives as MutableState<Any?>. Dialog flags are only ever set to true here; nothing
 * in this class sets them back to false.
 */
internal class SettingsMenuAction(
    private val item: SettingsItem,
    private val onAddPlaylist: () -> Unit,
    private val onChangePlaylist: () -> Unit,
    private val onLiveTimeshiftToggle: (Any?) -> Unit,
    private val uiState: MainUiState,
    private val context: Context,
    private val strings: ButtonStrings,
    private val showThemeDialog: MutableState<Any?>,
    private val showLanguageDialog: MutableState<Any?>,
    private val showStreamFormatDialog: MutableState<Any?>,
    private val showSortDialog: MutableState<Any?>,
    private val showDeviceTypeDialog: MutableState<Any?>,
    private val showTimeFormatDialog: MutableState<Any?>,
    private val showSubtitleDialog: MutableState<Any?>,
    private val showParentalDialog: MutableState<Any?>,
    private val expandedHideCategories: MutableState<Any?>,
    private val expandedClearHistory: MutableState<Any?>,
    private val expandedCategoryOrder: MutableState<Any?>,
    private val expandedDefaultCategory: MutableState<Any?>,
    private val showExternalPlayerDialog: MutableState<Any?>,
) : Function0<Unit> {
    override fun invoke() {
        // lto is read once per click from the uiState passed at construction.
        val lto = uiState.liveTimeshift
        val ls = strings
        when (item.id) {
            "theme" -> showThemeDialog.value = true

            "language" -> showLanguageDialog.value = true

            "stream_format" -> showStreamFormatDialog.value = true

            "sort" -> showSortDialog.value = true

            "add_playlist" -> onAddPlaylist()

            "change_playlist" -> onChangePlaylist()

            "device_type" -> showDeviceTypeDialog.value = true

            "time_format" -> showTimeFormatDialog.value = true

            "live_timeshift" -> {
                // For example, with lto false, next is true and the toast reads liveTimeshiftLabel
                // followed by ": ON", because !lto is the value just sent to
                // onLiveTimeshiftToggle.
                val next = !lto
                onLiveTimeshiftToggle.invoke(next)
                Toast.makeText(
                    context,
                    ls.liveTimeshiftLabel + (if (!lto) ": ON" else ": OFF"),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            "subtitle" -> showSubtitleDialog.value = true

            "parental" -> showParentalDialog.value = true

            "hide_categories" -> expandedHideCategories.value = !expandedHideCategories.value

            "clear_history" -> expandedClearHistory.value = !expandedClearHistory.value

            "category_order" -> expandedCategoryOrder.value = !expandedCategoryOrder.value

            "default_category" -> expandedDefaultCategory.value = !expandedDefaultCategory.value

            "external" -> showExternalPlayerDialog.value = true
        }
    }
}

/*
 * Shows a two-step dialog over the live section while showDefaultCategoryPrompt is set. The first
 * step asks a question, and Yes switches the same dialog to a list of the live groups that are not
 * hidden. Picking a group saves it as the default live category in a view-model coroutine and
 * selects it at once. It then shows a toast and clears the flag. No, Cancel and dismissing only
 * clear the flag. The view model comes from the context, which must be MainActivity.
 */
package app.ui3

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.locale.ButtonStrings
import app.locale.setDefaultLiveCategory
import app.theme.CardColor
import app.theme.Primary
import app.theme.TextPrimary
import app.theme.TextSecondary
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The default-category prompt over the live section, while the state asks for it (no default
 * category set): Yes lists the live groups, and the chosen one becomes the default live category
 * and the selected group; No closes the prompt for this run.
 */
@Composable
fun DefaultCategoryPrompt(state: MainUiState, strings: ButtonStrings) {
    val context = LocalContext.current
    // Under any other context nothing is drawn, and no remembered state is created.
    val viewModel = (context as? MainActivity)?.viewModel ?: return
    // This is remembered before the early return below. The step therefore keeps its value while
    // the prompt is hidden and this composable stays in composition.
    val choosing = remember { mutableStateOf(false) }
    // The dialog goes away on the first recomposition after close clears this flag.
    if (!state.showDefaultCategoryPrompt) return
    // Every way out ends here. It only changes the view model's state flow, so the prompt's
    // visibility is driven by the state and not held locally.
    val close = { viewModel.mutableState.update { it.copy(showDefaultCategoryPrompt = false) } }
    AlertDialog(
        onDismissRequest = close,
        containerColor = CardColor,
        title = { Text(text = if (choosing.value) strings.selectDefaultCategory else strings.defaultCategory, color = TextPrimary) },
        text = {
            if (!choosing.value) {
                // This is step one. The Yes button below moves to step two, and no group is chosen
                // yet.
                Text(text = strings.defaultCategoryPrompt, color = TextSecondary)
            } else {
                LazyColumn {
                    // Hidden live categories are filtered out, and the list keeps the state's
                    // order. If no groups remain, the list is empty and only Cancel is left.
                    items(state.allLiveGroups.filter { it !in state.hiddenLiveCategories }) { group ->
                        Text(
                            text = group,
                            color = TextPrimary,
                            modifier = Modifier.fillMaxWidth().clickable {
                                // The settings write is launched and not awaited, so the
                                // selection, toast and close below happen before it finishes.
                                viewModel.viewModelScope.launch { viewModel.settingsManager.setDefaultLiveCategory(group) }
                                // The group is selected in the state right away, so the live
                                // section switches without waiting for the store.
                                viewModel.onSelectGroup(group)
                                Toast.makeText(context, strings.defaultCategorySet, Toast.LENGTH_SHORT).show()
                                // Closing clears the flag, so the dialog leaves even while the
                                // write above is still pending.
                                close()
                            }.padding(vertical = 10.dp),
                        )
                    }
                }
            }
        },
        confirmButton = {
            if (!choosing.value) TextButton(onClick = { choosing.value = true }) { Text(text = strings.yes, color = Primary) }
        },
        dismissButton = { TextButton(onClick = close) { Text(text = if (choosing.value) strings.cancel else strings.no, color = TextSecondary) } },
    )
}

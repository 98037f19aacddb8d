/*
 * Builds the settings tab: a lazy menu of SettingsItem rows from settingsItems, and the dialogs
 * those rows open. Four rows expand into live, movies and series sub-entries. Each dialog is gated
 * by one of thirteen remembered flags. A separate sub state holds the section id and index of an
 * open sub-dialog. SettingsMenuAction and the sub-entry clicks set this state, and close lambdas
 * or the dialogs' own callbacks clear it. Choices are written inside coroutines on the view
 * model's scope, and every private dialog helper builds on DialogCard and ChoiceList.
 */
package app.ui3

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import app.locale.ButtonStrings
import app.locale.LanguageOption
import app.locale.Translations
import app.locale.setCategoryOrderLive
import app.locale.setCategoryOrderMovies
import app.locale.setCategoryOrderSeries
import app.locale.setAppTheme
import app.locale.setChannelSort
import app.locale.setDefaultLiveCategory
import app.locale.setDefaultMovieCategory
import app.locale.setDefaultSeriesCategory
import app.locale.setDeviceType
import app.locale.setExternalPlayer
import app.locale.setFirstLaunchDone
import app.locale.setLanguage
import app.locale.setParentalPin
import app.locale.setPlayerType
import app.locale.setStreamFormat
import app.locale.setSubtitleBackground
import app.locale.setSubtitleColor
import app.locale.setSubtitleLanguage
import app.locale.setSubtitleSize
import app.theme.Accent
import app.theme.CardColor
import app.theme.DividerColor
import app.theme.Primary
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.ui2.ClearCacheSuspendLambda
import com.meltetor.app.data.model.ContentType
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The sub-entries of the four expandable sections, by section id: live, movies, series.
private val sections = listOf("hide_categories", "category_order", "default_category", "clear_history")

/**
 * Maps a section id to its three sub-entry labels in live, movies, series order. A label's
 * position is the index every sub-dialog below uses to pick its lists and setters. Any id other
 * than the first three yields the history labels.
 */
private fun sectionLabels(strings: ButtonStrings, id: String): List<String> = when (id) {
    "hide_categories" -> listOf(strings.hideLiveCategories, strings.hideVodCategories, strings.hideSeriesCategories)
    "category_order" -> listOf(strings.liveCategoryOrder, strings.movieCategoryOrder, strings.seriesCategoryOrder)
    "default_category" -> listOf(strings.defaultLiveCategory, strings.defaultMovieCategory, strings.defaultSeriesCategory)
    else -> listOf(strings.clearChannelHistory, strings.clearMovieHistory, strings.clearSeriesHistory)
}

// The choices of the single-choice settings: label and stored key.
private fun themes(s: ButtonStrings) = listOf(s.classic to "classic", s.modern to "modern")
/**
 * These keys only mark the selected radio; the pick itself goes through StateCallback, not a store
 * setter.
 */
private fun timeFormats(s: ButtonStrings) = listOf(s.hour12 to "12h", s.hour24 to "24h")
/**
 * A stored device key missing from this list shows in the menu as the raw key, through labelOf.
 */
private fun devices(s: ButtonStrings) =
    listOf(s.deviceAuto to "auto", s.deviceTv to "tv", s.deviceTablet to "tablet", s.devicePhone to "phone", s.deviceStb to "stb")
/**
 * The player engine; it shares one dialog with externalPlayers, and one menu value with it, joined
 * by " / ".
 */
private fun playerTypes(s: ButtonStrings) = listOf(s.exoFfmpeg to "exo_ffmpeg", s.exoStandard to "exo", s.systemPlayer to "system")
private fun externalPlayers(s: ButtonStrings) = listOf(s.internalPlayer to "internal", s.mxPlayer to "mx_player", s.vlcPlayer to "vlc")
private fun formats(s: ButtonStrings) = listOf(s.formatAuto to "auto", s.formatHls to "hls", s.formatTs to "ts")
private fun sorts(s: ButtonStrings) = listOf(s.sortDefault to "default", s.sortAz to "az", s.sortZa to "za", s.sortRecent to "recent")

/**
 * Returns the label of a stored key, or the key itself when no pair matches, so an unknown theme
 * key such as "dark" shows as "dark".
 */
private fun List<Pair<String, String>>.labelOf(key: String) = firstOrNull { it.second == key }?.first ?: key

/** The menu in the strings' order; each id is one SettingsMenuAction knows. */
fun settingsItems(state: MainUiState, s: ButtonStrings): List<SettingsItem> = listOf(
    SettingsItem("language", s.changeLanguage, LanguageOption.entries.firstOrNull { it.code == state.language }?.nativeName ?: state.language),
    SettingsItem("theme", s.selectTheme, themes(s).labelOf(state.appTheme)),
    SettingsItem("time_format", s.timeFormat, if (state.timeFormat24h) s.hour24 else s.hour12),
    SettingsItem("auto_start", s.automatic),
    SettingsItem("device_type", s.deviceType, devices(s).labelOf(state.deviceType)),
    SettingsItem("external", s.selectPlayer, playerTypes(s).labelOf(state.playerType) + " / " + externalPlayers(s).labelOf(state.externalPlayer)),
    SettingsItem("stream_format", s.liveStreamFormat, formats(s).labelOf(state.streamFormat)),
    SettingsItem("sort", s.liveChannelSort, sorts(s).labelOf(state.channelSort)),
    SettingsItem("live_timeshift", s.liveTimeshiftLabel, if (state.liveTimeshift) "ON" else "OFF"),
    SettingsItem("subtitle", s.title),
    SettingsItem("parental", s.parentalControl),
    SettingsItem("hide_categories", s.hideCategoriesTitle),
    SettingsItem("category_order", s.categoryOrder),
    SettingsItem("default_category", s.defaultCategory),
    SettingsItem("clear_history", s.clearHistory),
    SettingsItem("add_playlist", s.addPlaylist),
    SettingsItem("change_playlist", s.changePlaylist.replace('\n', ' ')),
)

/**
 * The settings tab: the menu, whose clicks SettingsMenuAction turns into open dialogs or expanded
 * sections, and the dialogs, each writing its choice to the settings store through [vm]; the
 * store's flows bring it back into [state].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(state: MainUiState, vm: MainViewModel, onAddPlaylist: () -> Unit, onChangePlaylist: () -> Unit) {
    // Labels come from the current localizer, so every row and dialog text follows the chosen
    // language on recomposition.
    val strings = Translations.defaultLocalizer.current
    // The context is cast to MainActivity for the time format and hide-categories callbacks, so
    // this screen must be hosted in one.
    val context = LocalContext.current
    // Most dialogs write straight to the store; timeshift, auto start, subtitles on/off, setting a
    // PIN and history removal go through the view model.
    val store = vm.settingsManager
    // Launches the block in a new coroutine and returns at once, so a dialog closed right after
    // closes before the write has finished.
    val save: (suspend () -> Unit) -> Unit = { block -> vm.viewModelScope.launch { block() } }
    // Thirteen flags, remembered in the same order every composition so each keeps its slot. They
    // hold Any? wrapping a Boolean, which is why every check below compares the value with ==
    // true.
    val flags = List(13) { remember { mutableStateOf<Any?>(false) } }
    // Indices 0 to 12 follow the order in which the flags are passed to SettingsMenuAction below.
    val theme = flags[0]; val language = flags[1]; val format = flags[2]; val sort = flags[3]; val device = flags[4]
    val time = flags[5]; val subtitle = flags[6]; val parental = flags[7]; val hide = flags[8]; val clear = flags[9]
    val order = flags[10]; val default = flags[11]; val external = flags[12]
    // Holds exactly the four ids of sections, so getValue below never misses for an id that passed
    // the sections check.
    val expanded = mapOf("hide_categories" to hide, "clear_history" to clear, "category_order" to order, "default_category" to default)
    // The open sub-dialog of an expanded section: section id and index (0 live, 1 movies, 2 series).
    val sub = remember { mutableStateOf<Any?>(null) }
    // Builds a dismiss lambda for one flag; close(theme) clears only the theme dialog's flag.
    val close: (MutableState<Any?>) -> () -> Unit = { flag -> { flag.value = false } }

    // The menu and the privacy row scroll together; the dialogs are composed after the list,
    // outside it.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 8.dp)) {
        // The items are rebuilt from state on each composition, so the row values follow the
        // latest MainUiState.
        for (item in settingsItems(state, strings)) {
            // Keyed by id, unique per item, so each row keeps its identity when its value text
            // changes.
            item(key = item.id) {
                val onClick = SettingsMenuAction(
                    item, onAddPlaylist, onChangePlaylist,
                    { on -> save { vm.setLiveTimeshift(on as Boolean) } }, state, context, strings,
                    theme, language, format, sort, device, time, subtitle, parental, hide, clear, order, default, external,
                )
                // auto start shows its switch instead of a value
                val autoStart: @Composable () -> Unit = { Switch(checked = state.autoStart, onCheckedChange = { on -> save { vm.setAutoStart(on) } }) }
                // Only auto_start gets the switch; takeIf yields null for every other id, so those
                // rows show their value text.
                item.showSelectableItem(onClick, Modifier, true, autoStart.takeIf { item.id == "auto_start" })
                // Sub-entries appear only under the four section rows whose flag currently holds
                // true.
                if (item.id in sections && expanded.getValue(item.id).value == true) {
                    // A label click records the section id and index, e.g. ("category_order", 1)
                    // for movies, which the code after the dialogs turns into that sub-dialog.
                    sectionLabels(strings, item.id).forEachIndexed { index, label ->
                        Text(
                            label, color = Primary, fontSize = 15.sp,
                            modifier = Modifier.fillMaxWidth().clickable { sub.value = item.id to index }
                                .padding(start = 24.dp, top = 10.dp, bottom = 10.dp),
                        )
                    }
                }
                // The divider comes after any sub-entries, so an expanded section stays between
                // one pair of lines.
                HorizontalDivider(thickness = 0.5.dp, color = DividerColor)
            }
        }
        // The privacy row follows the settings items under its own key.
        item(key = "privacy") {
            Row(modifier = Modifier.padding(vertical = 14.dp)) { PrivacyPolicyButton.invoke(this, currentComposer, 0) }
        }
    }

    // Each dialog below composes only while its flag holds true, and leaves composition once the
    // flag is cleared.
    if (language.value == true) {
        Dialog(onDismissRequest = close(language)) {
            // The current language marks the selection; the picked code is cast to String before
            // it is stored.
            val card = ComposableContentLambda(strings, close(language), { code: Any? -> save { store.setLanguage(code as String) } }, state.language, 0)
            @Suppress("UNCHECKED_CAST")
            (card as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
    // ChoiceDialog calls onPick and then onDismiss, so the theme flag is cleared right after the
    // write is launched.
    if (theme.value == true) {
        ChoiceDialog(strings.selectTheme, themes(strings), state.appTheme, close(theme)) { save { store.setAppTheme(it) } }
    }
    if (time.value == true) {
        // StateCallback kind 3 hands "24h" or not to MainCallback kind 9 and closes the dialog.
        val pick = StateCallback(MainCallback(context as MainActivity, 9), time, 3)
        // The selected key comes from the boolean: timeFormat24h true marks "24h", false marks
        // "12h".
        ChoiceDialog(strings.timeFormat, timeFormats(strings), if (state.timeFormat24h) "24h" else "12h", close(time), pick)
    }
    if (device.value == true) {
        ChoiceDialog(strings.selectDeviceType, devices(strings), state.deviceType, close(device)) { save { store.setDeviceType(it) } }
    }
    if (format.value == true) {
        ChoiceDialog(strings.streamFormatTitle, formats(strings), state.streamFormat, close(format)) { save { store.setStreamFormat(it) } }
    }
    if (sort.value == true) {
        ChoiceDialog(strings.channelSort, sorts(strings), state.channelSort, close(sort)) { save { store.setChannelSort(it) } }
    }
    // This dialog holds two radio lists. ChoiceList, unlike ChoiceDialog, does not close after a
    // pick, so both values can be changed before Close.
    if (external.value == true) {
        DialogCard(close(external)) {
            Column(modifier = Modifier.padding(24.dp)) {
                ChoiceList(strings.selectPlayerTitle, playerTypes(strings), state.playerType) { save { store.setPlayerType(it) } }
                ChoiceList(strings.externalPlayers, externalPlayers(strings), state.externalPlayer) { save { store.setExternalPlayer(it) } }
                // Close and an outside dismissal run the same lambda, clearing the external flag.
                TextButton(onClick = close(external), modifier = Modifier.align(Alignment.End)) { Text(strings.btnClose) }
            }
        }
    }
    if (subtitle.value == true) {
        // The five callbacks follow the five current values in order: enabled, size, colour,
        // background, language. Each casts the value it receives to the stored type before saving.
        DialogContentLambda(
            state.subtitleEnabled, state.subtitleSize, state.subtitleColor, state.subtitleBackground, state.subtitleLanguage,
            { on -> save { vm.setSubtitleEnabled(on as Boolean) } },
            { v -> save { store.setSubtitleSize(v as String) } },
            { v -> save { store.setSubtitleColor(v as String) } },
            { v -> save { store.setSubtitleBackground(v as String) } },
            { v -> save { store.setSubtitleLanguage(v as String) } },
            close(subtitle), 0,
        )()
    }
    if (parental.value == true) {
        // A String PIN is set through the view model; any other value, null per SettingsCallback,
        // removes the PIN in the store.
        PinDialog(state.parentalPin, strings, close(parental)) { pin ->
            save { if (pin is String) vm.setPin(pin) else store.setParentalPin(null) }
            // The toast shows as soon as the write is launched, not when it has finished, and
            // picks its text by the same String check.
            Toast.makeText(context, if (pin is String) strings.pinSet else strings.pinRemoved, Toast.LENGTH_SHORT).show()
            // Clearing the flag here closes the PIN dialog after either outcome.
            parental.value = false
        }
    }
    // With no pair in sub, the function returns here, so everything below composes only while a
    // sub-entry is open.
    val open = sub.value as? Pair<String, Int> ?: return
    // Clearing sub closes whichever sub-dialog is open.
    val dismiss = { sub.value = null }
    // The index picks the section's groups: 0 live, 1 movies, 2 series. It is set from the three
    // labels of the expanded section.
    val all = listOf(state.allLiveGroups, state.allMovieGroups, state.allSeriesGroups)[open.second]
    when (open.first) {
        "hide_categories" -> {
            // For movies, index 1, this takes hiddenVodCategories, MainCallback kind 18 and
            // StateCallback kind 5.
            val hidden = listOf(state.hiddenLiveCategories, state.hiddenVodCategories, state.hiddenSeriesCategories)[open.second]
            // StateCallback kinds 4, 5 and 7 hand the set to MainCallback kinds 17-19 and close the dialog.
            val onSave = StateCallback(MainCallback(context as MainActivity, 17 + open.second), sub, listOf(4, 5, 7)[open.second])
            // The dialog starts from the stored hidden set and keeps its own edits until Save.
            HideCategoriesDialog(sectionLabels(strings, open.first)[open.second], all, hidden, strings, dismiss, onSave)
        }
        "category_order" -> {
            val saved = listOf(state.categoryOrderLive, state.categoryOrderMovies, state.categoryOrderSeries)[open.second]
            // Saved groups come first in saved order; groups missing from it get saved.size and
            // follow in their original order, since sortedBy is stable. For example, saved [B, A]
            // and all [A, C, B] give A 1, C 2, B 0, so the order is [B, A, C].
            ReorderDialog(sectionLabels(strings, open.first)[open.second], all.sortedBy { saved.indexOf(it).let { i -> if (i < 0) saved.size else i } }, strings, dismiss) { list ->
                save {
                    // The same index picks the store setter, so a movies reorder never touches the
                    // live or series order.
                    when (open.second) {
                        0 -> store.setCategoryOrderLive(list)
                        1 -> store.setCategoryOrderMovies(list)
                        else -> store.setCategoryOrderSeries(list)
                    }
                }
                // The dialog closes as soon as the write is launched.
                dismiss()
            }
        }
        "default_category" -> {
            // A null default maps to the "" key, which selects the no-default entry.
            val current = listOf(state.defaultLiveCategory, state.defaultMovieCategory, state.defaultSeriesCategory)[open.second]
            // The no-default entry comes first, then every group with its name as both label and
            // key.
            val choices = listOf(strings.noDefaultCategory to "") + all.map { it to it }
            // ChoiceDialog closes itself by calling dismiss after the pick; a picked "" is turned
            // back into null before saving.
            ChoiceDialog(strings.selectDefaultCategory, choices, current ?: "", dismiss) { group ->
                val value = group.ifEmpty { null }
                save {
                    // Index 0 writes the live default, 1 the movie default, and anything else the
                    // series default.
                    when (open.second) {
                        0 -> store.setDefaultLiveCategory(value)
                        1 -> store.setDefaultMovieCategory(value)
                        else -> store.setDefaultSeriesCategory(value)
                    }
                }
            }
        }
        else -> {
            // The label names the history being cleared, e.g. the movie label for index 1, and
            // goes to SectionLambda.
            val label = sectionLabels(strings, open.first)[open.second]
            // Only the confirm button clears anything; Cancel and an outside dismissal just clear
            // sub.
            AlertDialog(
                onDismissRequest = dismiss,
                title = { Text(strings.clearHistory) },
                text = { Text(strings.clearHistoryMessage) },
                confirmButton = {
                    val clear = object : RefreshAction {
                        // Runs when the confirm action fires, using the index captured when the
                        // sub-dialog was opened.
                        override fun invoke() {
                            // The index picks the content type whose recent entries are removed,
                            // e.g. 1 removes MOVIE entries.
                            val type = listOf(ContentType.LIVE, ContentType.MOVIE, ContentType.SERIES)[open.second]
                            // The URLs are read from the recent list at the moment of confirming;
                            // with no entries of that type the list is empty.
                            val urls = state.recentChannels.filter { it.contentType == type }.map { it.url }
                            // ClearCacheSuspendLambda empties the section's history, the cache of this variant.
                            val history = Cache { save { vm.removeRecentByUrls(urls) } }
                            // The clearing runs in its own coroutine; the cast gives
                            // ClearCacheSuspendLambda the block type launch takes.
                            vm.viewModelScope.launch(block = ClearCacheSuspendLambda(history, null, open.second) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    // SectionLambda kind 2: ServerFormAction clears, closes the dialog and toasts "<label> cleared".
                    (SectionLambda(clear, context, label, strings, sub) as (Composer, Int) -> Any?)(currentComposer, 0)
                },
                dismissButton = { TextButton(onClick = dismiss) { Text(strings.cancel) } },
                containerColor = CardColor,
            )
        }
    }
}

/** The bilingual language picker shown once, at the first launch. */
@Composable
fun FirstLaunchLanguagePicker(state: MainUiState, vm: MainViewModel) {
    // Remembered, so a dismissal hides the picker only while this composable stays in composition.
    val shown = remember { mutableStateOf(true) }
    // Nothing shows once the state reports the first launch done, or after this picker was
    // dismissed or used.
    if (state.firstLaunchDone || !shown.value) return
    // Dismissing without a choice does not mark the first launch done, so the picker can appear
    // again once this remembered state is lost.
    LanguageDialog(onDismiss = { shown.value = false }) { code ->
        vm.viewModelScope.launch { vm.settingsManager.setLanguage(code); vm.settingsManager.setFirstLaunchDone() }
        // Hides the picker at once, without waiting for the state to report firstLaunchDone.
        shown.value = false
    }
}

/**
 * The shared dialog frame: a card with 16 dp rounded corners in the card colour; an outside
 * dismissal runs onDismiss.
 */
@Composable
private fun DialogCard(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = CardColor)) { content() }
    }
}

@Composable
private fun LanguageDialog(onDismiss: () -> Unit, onSelect: LanguageSelection) {
    DialogCard(onDismiss) {
        // The chosen option is reduced to its code before onSelect receives it.
        LanguageSelectorLambda({ option: LanguageOption -> onSelect(option.code) }, 1).invoke(null)
    }
}

// A radio list in a dialog; a pick is handed on and closes the dialog.
@Composable
private fun ChoiceDialog(
    title: String,
    choices: List<Pair<String, String>>,
    selected: String,
    onDismiss: () -> Unit,
    onPick: (String) -> Unit,
) {
    DialogCard(onDismiss) {
        // The body scrolls once it would pass 460 dp, so a long group list for default categories
        // stays on screen.
        Column(modifier = Modifier.padding(24.dp).heightIn(max = 460.dp).verticalScroll(rememberScrollState())) {
            // onPick runs before onDismiss, so the callback sees the pick while the dialog is
            // still composed.
            ChoiceList(title, choices, selected) { onPick(it); onDismiss() }
        }
    }
}

@Composable
private fun ChoiceList(title: String, choices: List<Pair<String, String>>, selected: String, onPick: (String) -> Unit) {
    Text(title, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
    // A radio is selected only where its key equals selected; when no key matches, none is.
    for ((label, key) in choices) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onPick(key) }.padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(
                selected = key == selected,
                onClick = { onPick(key) },
                colors = RadioButtonDefaults.colors(selectedColor = Accent, unselectedColor = TextSecondary),
            )
            Spacer(Modifier.width(8.dp))
            Text(label, color = TextPrimary, fontSize = 15.sp)
        }
    }
}

// Checkboxes over the section's groups with select all; Save hands on the checked set.
@Composable
private fun HideCategoriesDialog(
    title: String,
    groups: List<String>,
    hidden: Set<String>,
    strings: ButtonStrings,
    onDismiss: () -> Unit,
    onSave: (Set<String>) -> Unit,
) {
    // Held from the first composition of this opening, so a later change to hidden does not reset
    // the edits while the dialog is open.
    val selected = remember { mutableStateOf(hidden) }
    DialogCard(onDismiss) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(title, color = TextPrimary, style = MaterialTheme.typography.titleLarge)
            Text(strings.hideCategoriesTitle, color = TextSecondary, fontSize = 13.sp)
            // With no groups the message shows, and the select-all button still appears below it.
            if (groups.isEmpty()) Text(strings.noCategories, color = TextSecondary, modifier = Modifier.padding(vertical = 12.dp))
            // Compares counts only: all checked means a non-empty list and as many selected names
            // as groups, e.g. 3 of 3.
            val allChecked = groups.isNotEmpty() && selected.value.size == groups.size
            // The button switches between the full group set and the empty set.
            TextButton(onClick = { selected.value = if (allChecked) emptySet() else groups.toSet() }) {
                Text(if (allChecked) strings.deselectAll else strings.selectAll, color = Primary)
            }
            // The checkbox list scrolls within 320 dp, so the buttons below stay in view.
            Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
                for (group in groups) {
                    // Read on each composition from the current set.
                    val checked = group in selected.value
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(onClick = ToggleCategorySelection(checked, group, selected)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = { ToggleCategorySelection(!it, group, selected)() },
                            colors = CheckboxDefaults.colors(checkedColor = Accent),
                        )
                        Text(group, color = TextPrimary, fontSize = 14.sp)
                    }
                }
            }
            // Save hands on the set as it stands; closing after Save is left to onSave, while
            // Cancel closes without saving.
            DialogButtons(strings, onDismiss) { onSave(selected.value) }
        }
    }
}

// The groups in order in the reorder card (SectionLambda kind 0: ReorderListCardContent); Save hands on the order.
@Suppress("UNCHECKED_CAST")
@Composable
private fun ReorderDialog(
    title: String,
    groups: List<String>,
    strings: ButtonStrings,
    onDismiss: () -> Unit,
    onSave: (List<String>) -> Unit,
) {
    // The working order is remembered from the first composition, so later group changes do not
    // reset a reorder in progress.
    val items = remember { mutableStateOf(groups) }
    Dialog(onDismissRequest = onDismiss) {
        (SectionLambda(title, strings, items, onDismiss, onSave) as (Composer, Int) -> Any?)(currentComposer, 0)
    }
}

@Composable
private fun DialogButtons(strings: ButtonStrings, onDismiss: () -> Unit, onSave: () -> Unit) {
    // Cancel and Save sit at the right end, with Save last.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onDismiss) { Text(strings.cancel, color = TextSecondary) }
        TextButton(onClick = onSave) { Text(strings.save, color = Primary) }
    }
}

// The PIN card: SearchBarLambda, PinEntryContent in setup mode over the stored PIN in a card.
@Composable
private fun PinDialog(pin: String?, strings: ButtonStrings, onDismiss: () -> Unit, onPin: SettingsCallback) {
    // A stored PIN starts hasPin true, so PinKeyHandler first checks entries against it. With none
    // stored, the first four digits become the first entry of a new PIN.
    val hasPin = remember { mutableStateOf(pin != null) }
    // True while the second entry of a new PIN is awaited.
    val confirming = remember { mutableStateOf(false) }
    // The digits typed so far; PinKeyHandler clears it when the fourth digit arrives.
    val input = remember { mutableStateOf("") }
    // The message on the card, such as a wrong PIN or a mismatch; null shows none.
    val error = remember { mutableStateOf<String?>(null) }
    // The first entry is kept as an Int and compared with the second entry's toInt, so "0042"
    // typed twice matches as 42.
    val first = remember { mutableStateOf(0) }
    Dialog(onDismissRequest = onDismiss) {
        @Suppress("UNCHECKED_CAST")
        (SearchBarLambda(strings, true, onPin, onDismiss, hasPin, confirming, input, error, pin ?: "", first) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}

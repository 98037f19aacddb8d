/*
 * Two composables lay out search screens from the lists and callbacks passed in; the only state
 * they keep is the channel list's remembered state. ChannelsScreen shows one section: a header
 * with the title, count and SearchBox, group buttons made with TabButton, and channel rows from
 * ChannelListContent, placed side by side or stacked depending on orientation. ChannelSections
 * groups search results by content type and emits a heading item and then ChannelChip rows for
 * each type. Query edits go out through onQueryChange, and clearing goes through QueryClearLambda.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.functions.ChannelChip
import app.locale.Translations
import app.theme.AppColors
import app.theme.DividerColor
import app.theme.TextSecondary
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui2.ChannelListContent
import app.ui2.QueryClearLambda
import app.ui3.StateCallback
import app.ui3.FAVORITES_GROUP
import app.ui3.MainCallback
import app.ui3.RECENT_GROUP
import app.ui3.emptyState
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType

// A section's screen: the search field with its clear button, the groups ("All Groups" first,
// which selects none) and the channels of the selected group. Landscape puts the groups in a
// column beside the channels, portrait in a row above them (a section's favourites and recently
// watched items are groups too). A channel's click plays it, its long click toggles the favourite.
@Composable
fun ChannelsScreen(
    channels: List<*>,
    groups: List<*>,
    query: String,
    title: String,
    isLandscape: Boolean,
    onPlay: (Any?) -> Any?,
    onFavorite: (Any?) -> Any?,
    onSelectGroup: (Any?) -> Any?,
    onQueryChange: (Any?) -> Any?,
    selectedGroup: String,
    selectedChannel: String,
    modifier: Modifier = Modifier,
) {
    val strings = Translations.defaultLocalizer.current
    Column(modifier = modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The count is the size of the list passed in, so title "Movies" with 40 channels
            // reads "Movies (40)".
            Text(text = "$title (${channels.size})", color = AppColors.primary, fontSize = 16.sp, modifier = Modifier.width(200.dp))
            SearchBox(query, { onQueryChange(it) }, Modifier.weight(1f))
            // The clear button appears only while the query is non-empty.
            if (query.isNotEmpty()) {
                IconButton(onClick = QueryClearLambda(0, onQueryChange)) {
                    Icon(Icons.Filled.Clear, contentDescription = strings.clear, tint = TextSecondary)
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // A leading null stands for all groups, and every other entry is the group's toString; for
        // example, groups ["News", "Sports"] give [null, "News", "Sports"].
        val groupNames = listOf<String?>(null) + groups.map { it.toString() }
        // A button is selected when its group, with null read as the empty string, equals
        // selectedGroup, so a selectedGroup of "" highlights the all-groups button; a click passes
        // the group itself, which is null for all groups.
        val groupButton: @Composable (String?, Modifier) -> Unit = { group, m ->
            val label = when (group) {
                // Labels come from the current localizer; the favourites and recent groups are
                // recognised by their fixed names, and any other group shows its own name.
                null -> strings.allGroups
                FAVORITES_GROUP -> strings.favorites
                RECENT_GROUP -> strings.sortRecent
                else -> group
            }
            TabButton(label, true, (group ?: "") == selectedGroup, { onSelectGroup(group) }, m)
        }
        val channelList: @Composable (Modifier) -> Unit = { m ->
            if (channels.isEmpty()) {
                // An empty list shows the empty-state message with a search icon in place of the
                // list.
                Box(modifier = m) { emptyState(Icons.Filled.Search, strings.emptyMessage) }
            } else {
                // the rows of ChannelListContent: a click plays (StateCallback), a long click
                // toggles the favourite (MainCallback)
                val editMode = remember { mutableStateOf(false) }
                // The index is recomputed whenever channels or selectedChannel changes. It is the
                // position of the first channel whose url equals selectedChannel, or -1 when no
                // channel matches.
                val selected = remember(channels, selectedChannel) { mutableIntStateOf(channels.indexOfFirst { (it as Channel).url == selectedChannel }) }
                LazyColumn(modifier = m, content = ChannelListContent(channels, onPlay as StateCallback, onFavorite as MainCallback, editMode, selected))
            }
        }
        if (isLandscape) {
            Row(modifier = Modifier.fillMaxSize()) {
                // In landscape the groups take a fixed 220 dp column and the channels take the
                // remaining width.
                LazyColumn(modifier = Modifier.width(220.dp).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(groupNames) { groupButton(it, Modifier.fillMaxWidth()) }
                }
                Spacer(modifier = Modifier.width(12.dp))
                channelList(Modifier.weight(1f).fillMaxHeight())
            }
        } else {
            // In portrait the groups scroll sideways above the channels, which take the remaining
            // height through weight.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(groupNames) { groupButton(it, Modifier) }
            }
            Spacer(modifier = Modifier.height(8.dp))
            channelList(Modifier.fillMaxWidth().weight(1f))
        }
    }
}

// The global search: the search field with its clear button, then what was found under the
// heading of its section (Live TV, Movies, Series). A channel's click plays it, its long click
// toggles the favourite.
@Composable
fun ChannelSections(
    query: String,
    results: List<Channel>,
    onQueryChange: (Any?) -> Any?,
    onPlay: (Any?) -> Any?,
    onFavorite: (Any?) -> Any?,
    modifier: Modifier = Modifier,
) {
    val strings = Translations.defaultLocalizer.current
    Column(modifier = modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            SearchBox(query, { onQueryChange(it) }, Modifier.weight(1f))
            if (query.isNotEmpty()) {
                IconButton(onClick = QueryClearLambda(0, onQueryChange)) {
                    Icon(Icons.Filled.Clear, contentDescription = strings.clear, tint = TextSecondary)
                }
            }
        }
        // The empty-state message appears only for a non-blank query with no results; a blank
        // query shows nothing below the field.
        if (query.isNotBlank() && results.isEmpty()) {
            emptyState(Icons.Filled.Search, strings.emptyMessage)
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // groupBy keeps the order of results within each type, and toSortedMap orders the
            // types by their declaration order in ContentType, because enums compare by ordinal.
            for ((type, found) in results.groupBy { it.contentType }.toSortedMap()) {
                // Headings are keyed by type name and rows by channel id, which keeps each item's
                // identity stable as the results change.
                item(key = type.name) {
                    val heading = when (type) {
                        ContentType.LIVE -> strings.liveTitle
                        ContentType.MOVIE -> strings.moviesTitle
                        ContentType.SERIES -> strings.seriesTitle
                    }
                    Text(text = heading, color = AppColors.primary, fontSize = 16.sp, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
                }
                itemsIndexed(found, key = { _, c -> c.id }) { index, channel ->
                    ChannelChip(index + 1, channel, false, { onPlay(channel) }, { onFavorite(channel) })
                    HorizontalDivider(thickness = 0.3.dp, color = DividerColor)
                }
            }
        }
    }
}

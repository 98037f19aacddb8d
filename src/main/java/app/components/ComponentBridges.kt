/*
 * TabButton and SearchBox are the styled button and text field that the screens share.
 * ComponentBridges offers them, the channel screen and ChannelChip to callers that pass a Composer
 * and changed flags themselves. Each of these methods wraps the call in a composable lambda and
 * invokes that lambda with the caller's composer and flags; this depends on the Compose compiler
 * giving composable lambdas those two extra parameters. applyInsets adds system-bar padding
 * according to bits of an InsetsSpec.
 */
package app.components

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.Translations
import app.theme.AppColors
import app.theme.CardColor
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.functions.ChannelChip
import com.meltetor.app.data.model.Channel
import layout.InsetsSpec

// A text button that shows whether it is the selected tab or chip.
@Composable
fun TabButton(label: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Selection swaps the colours: a selected button is filled with the primary colour and shows
    // its text in the card colour, while an unselected one uses the card colour with the primary
    // text colour.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) AppColors.primary else CardColor,
            contentColor = if (selected) CardColor else TextPrimary,
        ),
    ) {
        Text(text = label, fontSize = 15.sp)
    }
}

// The search text field; every change goes out through onChange.
@Composable
fun SearchBox(text: String, onChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // singleLine keeps the text on one line, and the placeholder comes from the current localizer,
    // so it follows the locale.
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        modifier = modifier,
        singleLine = true,
        placeholder = { Text(Translations.defaultLocalizer.current.searchHint, color = TextSecondary) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null, tint = TextSecondary) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = TextPrimary,
            unfocusedTextColor = TextPrimary,
            focusedBorderColor = AppColors.primary,
        ),
    )
}

/** The components for callers that pass the composer and changed flags. */
object ComponentBridges {
    @JvmStatic
    fun applyInsets(modifier: Modifier, spec: InsetsSpec): Modifier {
        // Bit 1 of types adds status-bar padding and bit 2 adds navigation-bar padding. Types 3
        // adds both, in that order, and 0 returns the modifier unchanged.
        val top = if (spec.types and 1 != 0) modifier.statusBarsPadding() else modifier
        return if (spec.types and 2 != 0) top.navigationBarsPadding() else top
    }

    @JvmStatic
    fun LabelButton(label: String, enabled: Boolean, selected: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { TabButton(label, enabled, selected, { onClick() }) }
        // The cast works because the Compose compiler turns a composable lambda into a function
        // that also takes the composer and the changed flags; the caller's flags pass straight
        // through.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun SearchField(text: String, onChange: (Any?) -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { SearchBox(text, { onChange(it) }, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun ChannelScreen(
        channels: List<*>,
        groups: List<*>,
        query: String,
        title: String,
        isLandscape: Boolean,
        onPlay: (Any?) -> Unit,
        onFavorite: (Any?) -> Unit,
        onSelectGroup: (Any?) -> Any?,
        onQueryChange: (Any?) -> Any?,
        selectedGroup: String,
        selectedChannel: String,
        composer: Composer,
        changed: Int,
    ) {
        // onPlay plays a channel, onFavorite toggles its favourite, onSelectGroup selects a group.
        val body: @Composable () -> Unit = {
            ChannelsScreen(channels, groups, query, title, isLandscape, onPlay, onFavorite, onSelectGroup, onQueryChange, selectedGroup, selectedChannel)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun ChannelItem(index: Int, channel: Channel, isFavorite: Boolean, onClick: () -> Any?, onFavoriteToggle: () -> Any?, composer: Composer, changed: Int) {
        // The channel is copied with isFavorite replaced, so the chip shows the flag passed in and
        // the caller's Channel stays unchanged.
        val body: @Composable () -> Unit = {
            ChannelChip(index, channel.copy(isFavorite = isFavorite), false, { onClick() }, { onFavoriteToggle() })
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

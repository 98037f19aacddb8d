/*
 * Composable content that draws the whole channel screen through ComponentBridges.ChannelScreen.
 * It passes the channel and group lists, search query, title and orientation. It also passes the
 * selected group and channel, and callbacks for picking a group or channel, saving and editing the
 * query.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.ComponentBridges
import app.ui3.StateCallback
import app.ui3.MainCallback

class ChannelScreenContent(
    val channels: List<*>,
    val groups: List<*>,
    val query: String,
    val title: String,
    val isLandscape: Boolean,
    val onSelectGroup: StateCallback,
    val onSelectChannel: MainCallback,
    val onSave: (Any?) -> Any?,
    val onQueryChange: (Any?) -> Any?,
    val selectedGroup: String,
    val selectedChannel: String,
    modifier: Modifier,
    flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments must stay in the bridge's order. The two selection strings share a type, as do
        // onSave and onQueryChange, so swapping either pair would still compile.
        ComponentBridges.ChannelScreen(
            channels,
            groups,
            query,
            title,
            isLandscape,
            onSelectGroup,
            onSelectChannel,
            onSave,
            onQueryChange,
            selectedGroup,
            selectedChannel,
            composer,
            updateChangedFlags(73),
        )
    }
}

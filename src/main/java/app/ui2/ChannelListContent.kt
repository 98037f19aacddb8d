/*
 * Fills a lazy list scope with one item per channel. A key selector, a content-type selector and a
 * per-item composable are built from the same channel list. The per-item composable also gets the
 * favorite and click callbacks, the focus flag state and the focused-index state.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.ui3.StateCallback
import app.ui3.MainCallback
import com.meltetor.app.data.model.Channel
import app.dispatch.SwitchLambda

@Suppress("UNCHECKED_CAST")
class ChannelListContent(
    val channels: List<*>,
    val onFavoriteToggle: StateCallback,
    val onChannelClick: MainCallback,
    val focusRequester: MutableState<*>,
    val focusedIndexState: MutableIntState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val channelKey = ChannelKeySelector(0)
        val size = channels.size
        // Keys come from SwitchLambda applied to the channel list with the key selector.
        val key = SwitchLambda(channelKey, channels, 21)
        val contentType = ListItemSelector(1, channels)
        // These casts are unchecked, so a non-Channel element or a non-Boolean focus value fails
        // only when an item reads it.
        val itemContent = ChannelListItemContent(channels as List<Channel>, onFavoriteToggle, onChannelClick, focusRequester as MutableState<Boolean>, focusedIndexState)
        // Items are indexed 0 until size, so an empty channel list adds nothing.
        scope.items(size, key as (Int) -> Any, contentType) { itemContent(this, it) }
    }
}

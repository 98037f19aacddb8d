/*
 * Composable content that draws one channel row through ComponentBridges.ChannelItem. It passes on
 * the captured index, channel, favorite flag and the click and favorite-toggle callbacks with the
 * current composer.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.ComponentBridges
import com.meltetor.app.data.model.Channel

class ChannelItemContent(
    val index: Int,
    val channel: Channel,
    val isFavorite: Boolean,
    val onClick: () -> Any?,
    val onFavoriteToggle: () -> Any?,
    flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComponentBridges.ChannelItem(index, channel, isFavorite, onClick, onFavoriteToggle, composer, updateChangedFlags(1))
    }
}

package grid

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import app.components.ChannelsScreen
import com.meltetor.app.data.model.Channel

/** A Live, Movies or Series section as ScreenLambda draws it, with its composer and changed flags. */
object ContentGrid {
    /**
     * The section's [groups] and [items], on the channel screen: [onPlay] gets a chosen
     * channel, [onFavorite] a long-clicked one, [onSelectGroup] a group (null for all), [onQuery]
     * the search text. The loading indicator is the main screen's.
     */
    @JvmStatic
    fun render(
        groups: List<String>,
        items: List<Channel>,
        selectedGroup: String?,
        selectedItem: String?,
        query: String,
        onPlay: (Any?) -> Unit,
        onFavorite: (Any?) -> Unit,
        onSelectGroup: (Any?) -> Unit,
        onQuery: (Any?) -> Unit,
        isLoading: Boolean,
        title: String,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val landscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
            ChannelsScreen(items, groups, query, title, landscape, onPlay, onFavorite, onSelectGroup, onQuery, selectedGroup ?: "", selectedItem ?: "")
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

package grid

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.ui2.ChannelScreenContent
import app.ui3.StateCallback
import app.ui3.MainCallback
import com.meltetor.app.data.model.Channel

/** A Live, Movies or Series section as ScreenLambda draws it, with its composer and changed flags. */
object ContentGrid {
    /**
     * The section's [groups] and [items], on the channel screen (ChannelScreenContent): [onPlay]
     * (StateCallback) gets a chosen channel, [onFavorite] (MainCallback) a long-clicked one,
     * [onSelectGroup] a group (null for all), [onQuery] the search text. The loading indicator is the main screen's.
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
            ChannelScreenContent(items, groups, query, title, landscape, onPlay as StateCallback, onFavorite as MainCallback, onSelectGroup,
                onQuery, selectedGroup ?: "", selectedItem ?: "", Modifier, 0)(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

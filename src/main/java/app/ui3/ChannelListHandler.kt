/*
 * Handles one argument whose meaning depends on type. For a dialog type, the argument is a
 * nullable String handed to a MainCallback; state is then set to false and a toast is shown. For
 * any other type, the argument is a LazyListScope that receives one item per channel. first,
 * second and third are cast inside each branch, so constructor arguments that do not match type
 * throw ClassCastException.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import app.locale.ButtonStrings
import androidx.compose.runtime.MutableState
import app.player.ui.ChannelKeyFn
import app.player.ui.channelRowContent
import app.player.ui.PlayerArgumentHandler
import com.meltetor.app.data.model.Channel

/**
 * Shared one-argument callback used by several surfaces:
 *  types 0..3: pass the value to the callback, close the dialog and show a toast;
 *  other types: fill a LazyColumn with the channel rows.
 */
private class ChannelListHandler(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val state: MutableState<Any?>,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        if (type == 0) {
            @Suppress("UNCHECKED_CAST")
            val cb = first as MainCallback
            val ctx = second as Context
            val strings = third as ButtonStrings
            val url = input as String?
            cb(url)
            // The callback runs before state is cleared and the toast is built. The toast reflects
            // only the input passed: a non-null url shows successMessage, and null shows
            // failureMessage.
            state.value = false
            Toast.makeText(
                ctx,
                if (url != null) strings.successMessage else strings.failureMessage,
                Toast.LENGTH_SHORT,
            ).show()
        } else if (type in 1..3) {
            @Suppress("UNCHECKED_CAST")
            val cb = first as MainCallback
            val ctx = second as Context
            val strings = third as ButtonStrings
            val name = input as String?
            cb(name)
            state.value = false
            // Types 1 to 3 show errorMessage for any name, including null.
            Toast.makeText(ctx, strings.errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            // LazyColumn channel items
            @Suppress("UNCHECKED_CAST")
            val channels = first as List<Channel>
            val current = second as Channel?
            val handler = third as PlayerArgumentHandler
            // For list types the same state field must hold a MutableIntState, which is passed on
            // to the rows as selectedIndex.
            val selectedIndex = state as MutableIntState
            val lazyListScope = input as LazyListScope
            // One item is added per channel, so an empty list adds no items. Keys and content
            // types are computed from the same channels list.
            val totalItems = channels.size
            lazyListScope.items(
                count = totalItems,
                key = ChannelKeyFn(ItemKeySelector(28), channels, 0),
                contentType = ChannelContentTypeFn(channels, 3),
                itemContent =
                    channelRowContent(
                        channels,
                        current,
                        handler,
                        selectedIndex,
                    ),
            )
        }
    }
}

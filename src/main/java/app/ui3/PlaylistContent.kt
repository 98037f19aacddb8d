/*
 * Builds the playlist screen's lazy list. When invoked with a LazyListScope, it emits up to three
 * sections in a fixed order, each a header item followed by one row per playlist, and skips any
 * section whose list is empty. The three lists, the button strings and both handlers are captured
 * at construction and handed to every header and row. As a result, each row's switch and delete
 * actions go through the given StateCallback and MainCallback.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListScope
import app.locale.ButtonStrings
import com.meltetor.app.data.model.Playlist
import java.util.ArrayList
import kotlin.jvm.functions.Function1

/**
 * Implements Function1 directly, so an instance can stand where a one-argument content function is
 * expected.
 */
class PlaylistContent(
    val firstItems: ArrayList<Any?>,
    val secondItems: ArrayList<Any?>,
    val thirdItems: ArrayList<Any?>,
    val strings: ButtonStrings,
    val actions: StateCallback,
    val callbacks: MainCallback
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        // The input must be a LazyListScope; anything else throws ClassCastException before any
        // item is added.
        val scope = input as LazyListScope
        val labels = strings
        val first = firstItems
        val onSwitch = actions
        val onDelete = callbacks
        run {
            if (first.isNotEmpty()) {
                scope.item {
                    PlaylistSectionHeader(
                        strings = labels,
                        playlists = first,
                        index = 0
                    )
                }
                
                // This cast is unchecked. A non-Playlist element passes here and throws only when
                // its key or row reads it; the same applies to the other two sections.
                @Suppress("UNCHECKED_CAST")
                val list = first as List<Playlist>
                // Rows are keyed by playlist URL, and all three sections share one lazy list. A
                // URL that appears twice, even across sections, therefore breaks Compose's
                // requirement that item keys be unique. Every row reports a null content type.
                scope.items(
                    count = list.size, 
                    key = { list[it].url }, 
                    contentType = { null },
                    itemContent = {
                        PlaylistRow(
                            playlists = list,
                            index = it,
                            onSwitch = onSwitch,
                            onDelete = onDelete,
                            section = 1
                        )
                    }
                )
            }
            
            val second = secondItems
            if (second.isNotEmpty()) {
                scope.item {
                    PlaylistSectionHeader(
                        strings = labels,
                        playlists = second,
                        index = 1
                    )
                }
                
                @Suppress("UNCHECKED_CAST")
                val list2 = second as List<Playlist>
                scope.items(
                    count = list2.size, 
                    key = { list2[it].url }, 
                    contentType = { null },
                    itemContent = {
                        PlaylistRow(
                            playlists = list2,
                            index = it,
                            onSwitch = onSwitch,
                            onDelete = onDelete,
                            section = 2
                        )
                    }
                )
            }
            
            val third = thirdItems
            if (third.isNotEmpty()) {
                scope.item {
                    PlaylistSectionHeader(
                        strings = labels,
                        playlists = third,
                        index = 2
                    )
                }
                
                @Suppress("UNCHECKED_CAST")
                val list3 = third as List<Playlist>
                scope.items(
                    count = list3.size, 
                    key = { list3[it].url }, 
                    contentType = { null },
                    itemContent = {
                        PlaylistRow(
                            playlists = list3,
                            index = it,
                            onSwitch = onSwitch,
                            onDelete = onDelete,
                            section = 0
                        )
                    }
                )
            }
        }
    }
}

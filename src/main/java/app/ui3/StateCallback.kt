/*
 * Turns player taps, section picks and dialog results into actions through one when over kind.
 * What arg must be and what state holds both depend on that kind. For kind 0, state must hold a
 * MainUiState whose externalPlayer picks the app. Kind 1 writes a NavSection into state. The
 * default kind reads and writes a Set<String>. For kinds 2 to 14, state acts as a visibility flag
 * that is cleared only after the forwarded call returns.
 */
package app.ui3

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import com.meltetor.app.ui.player.PlayerActivity

/**
 * A one-value callback over a state: kind 0 plays a channel, kind 1 selects a section, kinds 2–14
 * hand the value on and close their dialog, and the others add or remove a category.
 * arg and state are read differently per kind. arg is a Context, an Activity, a callback or a
 * category, and state is cleared to false by the dialog-style kinds 2–14.
 */
class StateCallback(
    val arg: Any?,
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val ctx = arg as Context
                val channel = input as Channel
                // The state must hold a MainUiState here, or the cast throws before any Intent is
                // built.
                val player = (state.value as MainUiState).externalPlayer
                val uri = Uri.parse(channel.url)
                val mime = when {
                    channel.url.lowercase().contains(".m3u8") ||
                    channel.url.lowercase().contains("/live") ||
                    channel.url.lowercase().contains("/streaming") -> "application/x-mpegURL"
                    channel.url.lowercase().contains(".ts") -> "video/mp2t"
                    channel.url.lowercase().contains(".mpd") -> "application/dash+xml"
                    else -> "video/*"
                }
                
                // LIVE content always uses the internal player, whatever externalPlayer says; only
                // other content types can reach MX Player or VLC.
                val actualPlayer = if (channel.contentType == ContentType.LIVE) "internal" else player
                
                if (actualPlayer == "mx_player") {
                    // Try MX Player package names
                    val mxPackages = listOf("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.pro")
                    // Tries each package in turn. If startActivity throws, for example because
                    // that package is not installed, the next package is tried. When both fail,
                    // control falls through to the internal player.
                    for (pkg in mxPackages) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(uri, mime)
                                setPackage(pkg)
                                putExtra("title", channel.name)
                                putExtra("decode_mode", 1)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            ctx.startActivity(intent)
                            // Returning here skips the internal-player fallback once an external
                            // app has started.
                            return
                        } catch (_: Exception) { }
                    }
                } else if (actualPlayer == "vlc") {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(uri, mime)
                            setPackage("org.videolan.vlc")
                            // The explicit component targets one VLC activity. Any exception from
                            // starting it is swallowed, and the internal player is used instead.
                            component = ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity")
                            putExtra("title", channel.name)
                            putExtra("from_start", true)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        ctx.startActivity(intent)
                        return
                    } catch (_: Exception) { }
                }
                
                // Fallback to internal player
                val intent = Intent(ctx, PlayerActivity::class.java).apply {
                    // The internal player receives the channel as separate extras rather than the
                    // URI and MIME type used for external apps.
                    putExtra("channel_id", channel.id)
                    putExtra("channel_name", channel.name)
                    putExtra("channel_url", channel.url)
                    putExtra("channel_logo", channel.tvgLogo)
                    putExtra("channel_group", channel.groupTitle)
                    putExtra("channel_user_agent", channel.userAgent)
                    putExtra("channel_favorite", channel.isFavorite)
                    putExtra("channel_content_type", channel.contentType.name)
                }
                ctx.startActivity(intent)
            }
            1 -> {
                val activity = arg as Activity?
                val section = input as NavSection
                // HOME leaves the state unchanged and finishes the activity; when the activity is
                // null, nothing happens at all.
                if (section == NavSection.HOME) {
                    activity?.finish()
                } else {
                    state.value = section
                }
            }
            2 -> {
                val cb = arg as MainCallback
                val sourceType = input as String
                cb(sourceType)
                // The callback runs before the flag is cleared. If it throws, for example on a
                // mismatched input type, the dialog state stays true.
                state.value = false
            }
            3 -> {
                val cb = arg as MainCallback
                val period = input as String
                // Only the exact string 24h yields true; any other string, including a different
                // casing, yields false.
                cb(period == "24h")
                state.value = false
            }
            4 -> {
                val cb = arg as MainCallback
                val cats = input as Set<*>
                cb(cats)
                state.value = false
            }
            5 -> {
                val cb = arg as MainCallback
                val cats = input as Set<*>
                cb(cats)
                state.value = false
            }
            6 -> {
                // Kind 6 alone forwards to a PlaylistActions instead of a MainCallback.
                val cb = arg as PlaylistActions
                val url = input as String
                cb(url)
                state.value = false
            }
            7 -> {
                val cb = arg as MainCallback
                val cats = input as Set<*>
                cb(cats)
                state.value = false
            }
            8 -> {
                val cb = arg as MainCallback
                val ids = input as List<*>
                cb(ids)
                state.value = false
            }
            9 -> {
                val cb = arg as MainCallback
                val urls = input as List<*>
                cb(urls)
                state.value = false
            }
            10 -> {
                val cb = arg as MainCallback
                val urls = input as List<*>
                cb(urls)
                state.value = false
            }
            11 -> {
                val cb = arg as MainCallback
                val url = input as String
                cb(url)
                state.value = false
            }
            12 -> {
                val cb = arg as MainCallback
                val channelId = input as String
                cb(channelId)
                state.value = false
            }
            13 -> {
                val cb = arg as MainCallback
                val movieId = input as String
                cb(movieId)
                state.value = false
            }
            14 -> {
                val cb = arg as MainCallback
                val seriesId = input as String
                cb(seriesId)
                state.value = false
            }
            else -> {
                // Adds or removes the category from the selected set
                val category = arg as String
                val checked = input as Boolean
                // The state must hold a Set<String>. This cast is unchecked, so a set with another
                // element type is not caught here.
                @Suppress("UNCHECKED_CAST")
                val selected = state.value as Set<String>
                // A new set is assigned rather than the old one mutated. For example, with
                // selected {A, B}, checking C gives {A, B, C}, checking A again leaves {A, B}, and
                // unchecking A gives {B}.
                state.value = if (checked) (selected + category).toSet() else (selected - category).toSet()
            }
        }
    }
}

/*
 * Starts playback of the current channel, or does nothing when the UI state has none. It publishes
 * the channel URL to the shared url state, sets the HTTP user agent on the data source factory,
 * rewrites live playlist URLs to a TS variant, and guesses a MIME type from the URL text. It then
 * replaces the player's media item, prepares and plays it.
 */
package app.player.ui

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer

/**
 * Sets up the ExoPlayer media source from a channel URL.
 */
class MediaSourceSetup(
    private val uiState: PlayerUiState,
    private val httpFactory: OkHttpDataSource.Factory,
    private val player: ExoPlayer,
    private val url: MutableState<String>,
) {
    suspend fun invoke() {
        val channel = uiState.channel ?: return
        var streamUrl = channel.url
        // The url state gets the URL as stored on the channel, before the TS rewrite below.
        url.value = streamUrl

        val ua = channel.userAgent?.trim() ?: ""
        // A missing or blank user agent, or one containing the checked substring in any letter
        // case, is replaced by the fixed default; otherwise the trimmed value is sent.
        val effectiveUserAgent = if (ua.isEmpty() || ua.contains("vlc", ignoreCase = true)) {
            "StreamApp/1.9 (Linux; Android)"
        } else {
            ua
        }
        httpFactory.setUserAgent(effectiveUserAgent)

        // Xtream live streams: request the TS variant instead of the HLS playlist.
        if (streamUrl.contains("/live/") && streamUrl.endsWith(".m3u8", ignoreCase = true)) {
            val lastDot = streamUrl.lastIndexOf(".")
            if (lastDot != -1) {
                // Only the text after the last dot changes, so ".../live/a/b/42.m3u8" becomes
                // ".../live/a/b/42.ts".
                streamUrl = streamUrl.replaceRange(lastDot + 1, streamUrl.length, "ts")
            }
            Log.d("PlayerActivity", "Converted Xtream live URL to TS: $streamUrl")
        }

        val uri = Uri.parse(streamUrl)
        val ext = when {
            // Substrings are matched anywhere in the URL and in this order, so a URL containing
            // both ".m3u8" and ".ts" counts as m3u8; with no match, no MIME type is set.
            streamUrl.contains(".m3u8", ignoreCase = true) -> "m3u8"
            streamUrl.contains(".ts", ignoreCase = true) -> "ts"
            streamUrl.contains(".mp4", ignoreCase = true) -> "mp4"
            else -> null
        }
        val mime = when (ext) {
            "m3u8" -> MimeTypes.APPLICATION_M3U8
            "ts" -> "video/mp2t"
            "mp4" -> MimeTypes.VIDEO_MP4
            else -> null
        }

        val builder = MediaItem.Builder()
            .setUri(uri)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(channel.name)
                    .build()
            )
        mime?.let { builder.setMimeType(it) }
        // Stopping first, then setting a single item, replaces whatever was loaded before.
        player.stop()
        player.setMediaItem(builder.build())
        player.prepare()
        player.play()
    }
}

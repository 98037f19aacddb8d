package app.importer

import androidx.room.withTransaction
import app.playlist.PlaylistParser
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.ChannelDao
import com.meltetor.app.data.db.PlaylistDao
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import java.io.InputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class PlaylistRepository(
    private val db: AppDatabase,
    val playlistDao: PlaylistDao,
    val channelDao: ChannelDao,
    private val m3uParser: PlaylistParser,
    private val okHttpClient: OkHttpClient,
) {
    suspend fun refreshChannels(playlist: Playlist) {
        val playlistId = playlist.id
        // An edited playlist comes with its new name and URL.
        playlistDao.update(playlist)
        fetchPlaylist(playlistId, playlist.url)
    }

    suspend fun fetchPlaylist(playlistId: Long, url: String): RefreshResult = withContext(Dispatchers.IO) {
        // The URL is tried as given; an HTTPS URL that fails is not retried over plain HTTP.
        val attempts = mutableListOf(url)

        var lastError = "Unknown error"
        for (attemptUrl in attempts) {
            try {
                val request = Request.Builder()
                    .url(attemptUrl)
                    .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Mobile Safari/537.36")
                    .build()

                okHttpClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) {
                        lastError = "HTTP ${response.code}"
                        return@use
                    }

                    val body = response.body?.takeIf { it.contentLength() != 0L } ?: run { lastError = "Empty response"; return@use }

                    val channels = body.byteStream().let { stream ->
                        withContext(Dispatchers.IO) {
                            parseStream(stream, m3uParser, playlistId)
                        }
                    }

                    if (channels.isEmpty()) {
                        lastError = "No channels found in playlist"
                        return@use
                    }

                    db.withTransaction {
                        channelDao.deleteByPlaylist(playlistId)
                        channels.chunked(500).forEach { chunk -> channelDao.insertAll(chunk) }
                        playlistDao.updateStats(playlistId, channels.size, System.currentTimeMillis())
                    }

                    return@withContext RefreshSuccess(channels.size)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastError = e.message ?: "Unknown error"
            }
        }

        return@withContext ImportError(lastError)
    }

    /** Stamps [channel] as watched now, which puts it first among the recently watched. */
    suspend fun addToRecent(channel: Channel) {
        channelDao.updateLastWatched(channel.id, System.currentTimeMillis())
    }

    /**
     * Imports the M3U at [url] (an Xtream Codes account's get.php) as a new playlist named [name];
     * the playlist is removed again when the import fails.
     */
    suspend fun downloadPlaylist(url: String, name: String): RefreshResult {
        val playlistId = playlistDao.insert(Playlist(name = name, url = url))
        val result = fetchPlaylist(playlistId, url)
        if (result is ImportError) playlistDao.delete(playlistId)
        return result
    }
}

/** Parses the M3U text of [stream] (UTF-8) into the channels of playlist [playlistId]. */
fun parseStream(stream: InputStream, parser: PlaylistParser, playlistId: Long): List<Channel> =
    stream.bufferedReader().useLines { parser.parse(it, playlistId) }

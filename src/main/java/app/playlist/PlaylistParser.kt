/*
 * Turns M3U playlist text, read one line at a time, into a list of Channel records. Directive
 * lines only set pending state: the last #EXTINF line and an optional user agent. The next
 * non-directive line is taken as the stream URL and consumes both. Name, group and tvg attributes
 * are read from the stored #EXTINF line with the regex patterns below. The content type is picked
 * from the URL path, then group keywords, then an episode marker in the name, then the file
 * extension.
 */
package app.playlist

import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType

/**
 * M3U playlist satırlarından [com.meltetor.app.data.model.Channel] listesi çıkarır.
 */
object PlaylistParser {
    /**
     * Makes a single pass over the lines; every line is trimmed before matching, and a URL line
     * with no pending #EXTINF is dropped.
     */
    fun parse(lines: Sequence<String>, playlistId: Long): ArrayList<Channel> {
        val list = ArrayList<Channel>()
        var currentExtinf: String? = null
        var currentUserAgent: String? = null
        var order = 0
        lines.forEach { line ->
            val trimmed = line.trim()
            when {
                trimmed.isEmpty() || trimmed == "#EXTM3U" -> { /* skip */ }
                trimmed.startsWith("#EXTINF:") -> {
                    currentExtinf = trimmed
                }
                // Outer quotes are stripped, so #EXTVLCOPT:http-user-agent="Foo/1.0" yields
                // Foo/1.0; an empty value sets the agent to null and clears any earlier one.
                trimmed.startsWith("#EXTVLCOPT:http-user-agent=", ignoreCase = true) -> {
                    val ua = trimmed.substring("#EXTVLCOPT:http-user-agent=".length).trim().trim('"')
                    currentUserAgent = ua.takeIf { it.isNotEmpty() }
                }
                trimmed.startsWith("#EXTHTTP:", ignoreCase = true) -> {
                    val uaMatch = USER_AGENT_QUOTED_PATTERN.find(trimmed)
                    // The quoted form is tried first and the unquoted form second; if neither
                    // matches, the agent becomes null, so an #EXTHTTP line without a user-agent
                    // clears an earlier one.
                    currentUserAgent = (uaMatch?.groupValues?.get(1)?.takeIf { it.isNotBlank() })
                        ?: USER_AGENT_UNQUOTED_PATTERN.find(trimmed)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }
                }
                // This must come after the specific directive branches because when takes the
                // first match; other directives are ignored and the pending state is kept.
                trimmed.startsWith("#") -> { /* diğer direktifler */ }
                trimmed.isNotEmpty() && currentExtinf != null -> {
                    val url = trimmed
                    val extinf = currentExtinf
                    // Clearing the pending #EXTINF and user agent makes each apply to exactly one
                    // URL.
                    currentExtinf = null
                    val channelUserAgent = currentUserAgent.orEmpty()
                    currentUserAgent = null
                    // The counter only advances for URLs paired with an #EXTINF, so skipped lines
                    // leave no gaps in sortOrder.
                    val sortOrder = order++
                    if (!url.isBlank()) {
                        // The title is the text after the last comma, so #EXTINF:-1
                        // tvg-id="x",News HD gives News HD; a title that itself contains a comma
                        // keeps only its last part.
                        val name = extinf!!.substringAfterLast(",").trim()
                        val displayName = name.ifBlank { url.substringAfterLast("/").substringBefore("?") }
                        val groupTitle = extractGroup(GROUP_TITLE_PATTERN, extinf)
                        val tvgId = extractGroup(TVG_ID_PATTERN, extinf)
                        val tvgName = extractGroup(TVG_NAME_PATTERN, extinf)
                        val tvgLogo = extractGroup(TVG_LOGO_PATTERN, extinf)
                        // The first matching branch wins. For example, a /live/ URL is LIVE
                        // whatever its group, and a group named "TV Series" is LIVE because the
                        // substring "tv" is checked before the series keywords.
                        val type = when {
                            // URL path'ten güçlü sinyal
                            url.lowercase().contains("/live/") -> ContentType.LIVE
                            url.lowercase().contains("/series/") -> ContentType.SERIES
                            url.lowercase().contains("/movie/") -> ContentType.MOVIE
                            // group-title kanal/yayın göstergelerini kontrol et
                            LIVE_KEYWORDS.any { groupTitle.lowercase().contains(it) } -> ContentType.LIVE
                            SERIES_KEYWORDS.any { groupTitle.lowercase().contains(it) } -> ContentType.SERIES
                            // Matches episode markers such as S01E02 or s1 e5 in the display name.
                            Regex("""s\d{1,2}\s*e\d{1,2}""", RegexOption.IGNORE_CASE).containsMatchIn(displayName.lowercase()) -> ContentType.SERIES
                            MOVIE_KEYWORDS.any { groupTitle.lowercase().contains(it) } -> ContentType.MOVIE
                            url.lowercase().endsWith(".mp4") || url.lowercase().endsWith(".mkv") || url.lowercase().endsWith(".avi") -> ContentType.MOVIE
                            else -> ContentType.LIVE
                        }
                        list.add(
                            Channel(
                                playlistId = playlistId,
                                name = displayName,
                                url = url,
                                groupTitle = groupTitle,
                                tvgId = tvgId,
                                tvgName = tvgName,
                                tvgLogo = tvgLogo,
                                sortOrder = sortOrder,
                                userAgent = channelUserAgent,
                                contentType = type
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns the first capture group of the first match, or an empty string when the pattern does
     * not match.
     */
    fun extractGroup(pattern: Regex, s: String): String =
        pattern.find(s)?.groupValues?.get(1).orEmpty()

    val TVG_ID_PATTERN = Regex("""tvg-id="([^"]*)"""")
    val TVG_NAME_PATTERN = Regex("""tvg-name="([^"]*)"""")
    val TVG_LOGO_PATTERN = Regex("""tvg-logo="([^"]*)"""")
    val GROUP_TITLE_PATTERN = Regex("""group-title="([^"]*)""")
    /**
     * Captures the text between quotes after user-agent=, ignoring case and spaces around the
     * equals sign.
     */
    val USER_AGENT_QUOTED_PATTERN = Regex("""user-agent\s*=\s*"([^"]+)""", RegexOption.IGNORE_CASE)
    /**
     * Captures the value up to the first whitespace or quote, for agents written without quotes.
     */
    val USER_AGENT_UNQUOTED_PATTERN = Regex("""user-agent\s*=\s*([^"\s]+)""", RegexOption.IGNORE_CASE)

    /**
     * All keyword lists are matched as substrings of the lowercased group title.
     */
    private val LIVE_KEYWORDS = listOf(
        "live", "canli", "canlı", "channel", "kanal",
        "tv", "sport", "spor", "news", "haber", "music", "muzik",
        "entertainment", "eglence", "national", "ulusal", "radio", "radyo",
        "بث مباشر", "قنوات"   // Arapça popüler kategoriler
    )
    private val SERIES_KEYWORDS = listOf(
        "series", "dizi", "serie", "\u0633\u0631\u06cc\u0627\u0644", "\u0645\u0633\u0644\u0633\u0644",
        "season", "sezon", "episode", "bölüm", "bolum"
    )
    private val MOVIE_KEYWORDS = listOf(
        "movie", "film", "vod", "sinema", "cinema",
        "\u0641\u06cc\u0644\u0645", "\u0623\u0641\u0644\u0627\u0645", "aflam"
    )
}

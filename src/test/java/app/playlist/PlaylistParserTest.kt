/*
 * Checks PlaylistParser.parse on inline playlists, with 7 as the playlist id every channel
 * receives. In these inputs each EXTINF line starts an entry that the next URL line completes. The
 * tests cover tag attributes, names and order, per-entry user agents, and how the content type is
 * chosen.
 */
package app.playlist

import com.meltetor.app.data.model.ContentType
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistParserTest {
    /**
     * lineSequence splits the text into lines; trimIndent in each test removes the source
     * indentation first.
     */
    private fun parse(text: String) = PlaylistParser.parse(text.lineSequence(), 7L)

    @Test
    fun readsTagsGroupsLogosAndOrder() {
        val list = parse(
            """
            #EXTM3U
            #EXTINF:-1 tvg-id="trt1.tr" tvg-name="TRT 1" tvg-logo="http://l/trt.png" group-title="Ulusal",TRT 1 HD
            http://h/live/u/p/1.ts
            #EXTINF:-1 group-title="X",
            http://h/stream/2.mp4?token=1
            http://h/orphan.ts
            """.trimIndent()
        )
        // The URL with no EXTINF before it is dropped, so three URLs give two channels.
        assertEquals(2, list.size)
        val first = list[0]
        assertEquals(7L, first.playlistId)
        assertEquals("TRT 1 HD", first.name)
        assertEquals("trt1.tr", first.tvgId)
        assertEquals("TRT 1", first.tvgName)
        assertEquals("http://l/trt.png", first.tvgLogo)
        assertEquals("Ulusal", first.groupTitle)
        // sortOrder counts stored channels from 0 in file order.
        assertEquals(0, first.sortOrder)
        // a blank name falls back to the URL's file name without its query
        assertEquals("2.mp4", list[1].name)
        assertEquals(1, list[1].sortOrder)
    }

    @Test
    fun userAgentsFromVlcOptAndHttpApplyToTheNextUrlOnly() {
        val list = parse(
            """
            #EXTINF:-1,A
            #EXTVLCOPT:HTTP-USER-AGENT="Agent/1"
            http://h/a
            #EXTINF:-1,B
            http://h/b
            #EXTINF:-1,C
            #EXTHTTP:{"User-Agent":"x"} user-agent="Agent 3"
            http://h/c
            #EXTINF:-1,D
            #EXTHTTP:user-agent=Agent/4
            http://h/d
            """.trimIndent()
        )
        // B has no option line, so its agent is empty rather than A's; C takes the user-agent
        // attribute after the JSON, and D an unquoted value.
        assertEquals(listOf("Agent/1", "", "Agent 3", "Agent/4"), list.map { it.userAgent })
    }

    @Test
    fun classifiesUrlPathThenGroupThenNameThenExtension() {
        val list = parse(
            """
            #EXTINF:-1 group-title="Live Sports",A
            http://h/movie/u/p/1.mkv
            #EXTINF:-1 group-title="TV Series",B
            http://h/x/2
            #EXTINF:-1 group-title="Diziler",C
            http://h/x/3
            #EXTINF:-1 group-title="Other",Show S01E02
            http://h/x/4
            #EXTINF:-1 group-title="Filmler",E
            http://h/x/5
            #EXTINF:-1 group-title="Other",F
            http://h/x/6.mp4
            #EXTINF:-1 group-title="Other",G
            http://h/x/7
            #EXTINF:-1 group-title="Movies",H
            http://h/series/u/p/8.mkv
            """.trimIndent()
        )
        // Traced by entry: A's movie path wins over its Live group and H's series path wins over
        // its Movies group. B, despite the group TV Series, is LIVE; C's group and D's S01E02 name
        // give SERIES. E's group and F's .mp4 give MOVIE, and G, with nothing to match, is LIVE.
        assertEquals(
            listOf(
                ContentType.MOVIE, ContentType.LIVE, ContentType.SERIES, ContentType.SERIES,
                ContentType.MOVIE, ContentType.MOVIE, ContentType.LIVE, ContentType.SERIES
            ),
            list.map { it.contentType }
        )
    }
}

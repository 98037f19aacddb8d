/*
 * Checks SettingsStore against the process-wide DataStore from DataStoreProvider, which clear
 * empties before each test. check reads a setting's flow, writes through its setter, then reads
 * again, so each setting is tested for its default and for a round trip. The other tests cover
 * null removing optional values and a second SettingsStore on the same context reading what the
 * first one wrote.
 */
package app.locale

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    // The store is one per process, so each test starts from an empty one.
    @Before
    fun clear() = runBlocking<Unit> { DataStoreProvider.getDataStore(context).edit { it.clear() } }

    /**
     * Reads only the first emission before and after set; default must equal what the store gives
     * for an absent key, which holds because clear ran and no earlier check touches the same key.
     */
    private suspend fun <T> check(flow: Flow<T>, default: T, value: T, set: suspend (T) -> Unit) {
        assertEquals(default, flow.first())
        set(value)
        assertEquals(value, flow.first())
    }

    @Test
    fun everySettingReadsItsDefaultThenWhatItsSetterWrote() = runBlocking {
        val s = SettingsStore(context)
        // Each setting is written once and never reset, so the order of these checks does not
        // matter as long as no two share a key.
        check(s.language, "tr", "de") { s.setLanguage(it) }
        check(s.subtitleSize, "medium", "large") { s.setSubtitleSize(it) }
        check(s.subtitleColor, "white", "yellow") { s.setSubtitleColor(it) }
        check(s.subtitleBackground, "semi_black", "black") { s.setSubtitleBackground(it) }
        check(s.subtitleLanguage, "auto", "en") { s.setSubtitleLanguage(it) }
        check(s.subtitleEnabled, true, false) { s.setSubtitleEnabled(it) }
        check(s.hiddenLiveCategories, emptySet(), setOf("A")) { s.setHiddenLiveCategories(it) }
        check(s.hiddenVodCategories, emptySet(), setOf("B")) { s.setHiddenVodCategories(it) }
        check(s.hiddenSeriesCategories, emptySet(), setOf("C")) { s.setHiddenSeriesCategories(it) }
        // The nullable settings, parentalPin and the three default categories, default to null.
        check(s.parentalPin, null, "1234") { s.setParentalPin(it) }
        check(s.categoryOrderLive, emptyList(), listOf("B", "A")) { s.setCategoryOrderLive(it) }
        check(s.categoryOrderMovies, emptyList(), listOf("D", "C")) { s.setCategoryOrderMovies(it) }
        check(s.categoryOrderSeries, emptyList(), listOf("F", "E")) { s.setCategoryOrderSeries(it) }
        check(s.defaultLiveCategory, null, "News") { s.setDefaultLiveCategory(it) }
        check(s.defaultMovieCategory, null, "Drama") { s.setDefaultMovieCategory(it) }
        check(s.defaultSeriesCategory, null, "Comedy") { s.setDefaultSeriesCategory(it) }
        check(s.appTheme, "modern", "classic") { s.setAppTheme(it) }
        check(s.liveTimeshift, false, true) { s.setLiveTimeshift(it) }
        // setFirstLaunchDone takes no argument, so the lambda ignores the value and the check
        // holds only because true is what that setter stores.
        check(s.firstLaunchDone, false, true) { s.setFirstLaunchDone() }
        check(s.externalPlayer, "internal", "vlc") { s.setExternalPlayer(it) }
        check(s.streamFormat, "auto", "m3u8") { s.setStreamFormat(it) }
        check(s.channelSort, "default", "a_z") { s.setChannelSort(it) }
        check(s.deviceType, "auto", "tv") { s.setDeviceType(it) }
        check(s.autoStart, false, true) { s.setAutoStart(it) }
        check(s.timeFormat24h, true, false) { s.setTimeFormat24h(it) }
        // playerType is only read here, and its default is exo_ffmpeg.
        assertEquals("exo_ffmpeg", s.playerType.first())
    }

    @Test
    fun nullRemovesOptionalSettingsSoTheirDefaultsReturn() = runBlocking {
        val s = SettingsStore(context)
        s.setLanguage("ru")
        s.setParentalPin("0000")
        s.setDefaultMovieCategory("Drama")
        s.setLanguage(null)
        s.setParentalPin(null)
        s.setDefaultMovieCategory(null)
        // After null, language goes back to its default tr, while the pin and the movie category
        // go back to null.
        assertEquals("tr", s.language.first())
        assertEquals(null, s.parentalPin.first())
        assertEquals(null, s.defaultMovieCategory.first())
    }

    @Test
    fun hiddenSetsAndCategoryOrdersSurviveANewStore() = runBlocking {
        SettingsStore(context).run {
            setHiddenLiveCategories(setOf("Adult", "Radio"))
            setHiddenSeriesCategories(setOf("Kids"))
            setCategoryOrderLive(listOf("Sport", "", "News"))
            setCategoryOrderSeries(listOf("Z", "A"))
        }
        // The new store reads what the first wrote, as both go through the same process-wide
        // DataStore.
        val s = SettingsStore(context)
        assertEquals(setOf("Adult", "Radio"), s.hiddenLiveCategories.first())
        // The VOD set and the movie order were never written, so they still give their empty
        // defaults.
        assertEquals(emptySet<String>(), s.hiddenVodCategories.first())
        assertEquals(setOf("Kids"), s.hiddenSeriesCategories.first())
        // Empty names drop out when the joined order is split again.
        assertEquals(listOf("Sport", "News"), s.categoryOrderLive.first())
        assertEquals(emptyList<String>(), s.categoryOrderMovies.first())
        assertEquals(listOf("Z", "A"), s.categoryOrderSeries.first())
    }
}

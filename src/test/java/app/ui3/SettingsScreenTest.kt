package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.importer.PlaylistRepository
import app.locale.DataStoreProvider
import app.locale.LanguageOption
import app.locale.SettingsStore
import app.locale.Translations
import app.locale.setLanguage
import app.playlist.PlaylistParser
import app.theme.AppTheme
import com.meltetor.app.data.db.AppDatabase
import com.meltetor.app.data.db.buildDatabase
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// MainActivity does not compile yet in this branch: the settings tab runs in a plain activity over a
// real view model, store and database, with the language the state holds.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val en = Translations.forLanguage(LanguageOption.EN)
    private lateinit var db: AppDatabase
    private lateinit var vm: MainViewModel

    @Before
    fun setUp() {
        runBlocking {
            DataStoreProvider.getDataStore(context).edit { it.clear() }
            SettingsStore(context).setLanguage("en")
        }
        db = buildDatabase(ApplicationContextModule(context))
        vm = newViewModel()
        rule.setContent {
            val state by vm.mutableState.collectAsState()
            val strings = Translations.forLanguage(LanguageOption.entries.first { it.code == state.language })
            AppTheme { CompositionLocalProvider(Translations.defaultLocalizer provides strings) { SettingsScreen(state, vm, {}, {}) } }
        }
        until { it.language == "en" }
    }

    @After
    fun tearDown() {
        vm.viewModelScope.cancel()
        db.close()
    }

    private fun newViewModel() = MainViewModel(PlaylistRepository(db, db.playlistDao(), db.channelDao(), PlaylistParser, OkHttpClient()), SettingsStore(context))

    private fun until(model: MainViewModel = vm, done: (MainUiState) -> Boolean): MainUiState {
        repeat(200) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (done(model.mutableState.value)) return model.mutableState.value
            Thread.sleep(20)
        }
        throw AssertionError("state never reached: ${model.mutableState.value}")
    }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun open(item: String) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(item))
        click(item)
    }

    private fun keys(pin: String) = pin.forEach { click(it.toString()) }

    @Test
    fun aNewLanguageRelabelsTheMenuAndTheSubtitleStyleOutlivesARestart() {
        open(en.changeLanguage)
        click("Deutsch")
        val de = Translations.forLanguage(LanguageOption.DE)
        until { it.language == "de" }
        rule.onNodeWithText(de.changeLanguage).assertExists()
        click(de.btnDone)

        open(de.liveTimeshiftLabel)
        until { it.liveTimeshift }
        assertEquals(de.liveTimeshiftLabel + ": ON", ShadowToast.getTextOfLatestToast())

        open(de.title)
        click(de.large)
        click(de.yellow)
        until { it.subtitleSize == "large" && it.subtitleColor == "yellow" }
        val restarted = newViewModel()
        val state = until(restarted) { it.subtitleSize == "large" }
        assertEquals("yellow", state.subtitleColor)
        assertEquals("de", state.language)
        restarted.viewModelScope.cancel()
    }

    @Test
    fun categoriesAreReorderedAndAHiddenOneLeavesItsSection() {
        runBlocking {
            val id = db.playlistDao().insert(Playlist(name = "P", url = "http://127.0.0.1:9/p.m3u"))
            db.channelDao().insertAll(listOf("News", "Sport").map { Channel(playlistId = id, name = it, url = "http://127.0.0.1:9/$it", groupTitle = it) })
        }
        until { it.groups == listOf("News", "Sport") }

        open(en.categoryOrder)
        click(en.liveCategoryOrder)
        rule.onAllNodesWithContentDescription(en.moveDown)[0].performClick()
        click(en.save)
        assertEquals(listOf("Sport", "News"), until { it.categoryOrderLive.isNotEmpty() }.groups)

        open(en.hideCategoriesTitle)
        click(en.hideLiveCategories)
        click("Sport")
        click(en.save)
        until { it.groups == listOf("News") }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Privacy Policy"))
    }

    @Test
    fun aPinIsSetAfterAMismatchRefusesAWrongEntryAndIsRemoved() {
        open(en.parentalControl)
        rule.onNodeWithText(en.setPin).assertExists()
        keys("1234")
        rule.onNodeWithText(en.confirmPin).assertExists()
        keys("1235")
        rule.onNodeWithText(en.pinMismatch).assertExists()
        keys("12341234")
        until { it.parentalPin == "1234" }

        open(en.parentalControl)
        rule.onNodeWithText(en.enterPin).assertExists()
        keys("0000")
        rule.onNodeWithText(en.wrongPin).assertExists()
        click(en.removePin)
        until { it.parentalPin == null }
    }
}

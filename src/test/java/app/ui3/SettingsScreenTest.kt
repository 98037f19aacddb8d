/*
 * Drives MainActivity on a landscape TV-sized screen through the settings tile and checks each
 * change both on screen and in the view model's state. Tests first call start or settings, which
 * wait until the state holds the language read from the settings store and then set the
 * first-launch flag, so the picker appears only when a test asks for it. The until helper polls
 * that state and returns the state that met the condition. Seed data goes straight into the
 * repository's DAOs before the screen opens. Target values are chosen against the current ones, so
 * a value kept from an earlier test in the same JVM never makes a check pass on its own.
 */
package app.ui3

import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.locale.LanguageOption
import app.locale.Translations
import app.locale.setLanguage
import app.locale.setParentalPin
import app.locale.setSubtitleColor
import app.locale.setSubtitleSize
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import com.meltetor.app.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import language.LanguageCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Through MainActivity: the settings tile, the menu, its dialogs; the store outlives a test in one JVM.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class SettingsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val vm get() = rule.activity.viewModel
    /**
     * Recomputed on every access from the state's language, so after a language change it gives
     * the new translations. A test that still needs the old labels keeps its own copy, as
     * aNewLanguageRelabelsTheHomeTiles does with old.
     */
    private val strings get() = Translations.forLanguage(LanguageCode.parse(vm.mutableState.value.language))

    /**
     * Each of the 300 rounds waits for Compose to idle, runs pending main-looper tasks, then tests
     * done against the model's current state. The 20 ms sleep lets work on other threads finish
     * between rounds. The matching state is returned so callers can assert on it. model defaults
     * to vm but can be the view model of another activity, as in the restart test.
     */
    private fun until(model: MainViewModel = vm, done: (MainUiState) -> Boolean): MainUiState {
        repeat(300) {
            rule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idle()
            if (done(model.mutableState.value)) return model.mutableState.value
            Thread.sleep(20)
        }
        throw AssertionError("state never reached: ${model.mutableState.value}")
    }

    // The stored settings are in the state; the first-launch picker is out of the way.
    private fun start(firstLaunchDone: Boolean = true) {
        // Waiting until the state's language equals the stored one means the view model has loaded
        // the stored settings before any test reads strings.
        val language = runBlocking { vm.settingsManager.language.first() }
        until { it.language == language }
        // Changes only the in-memory state: false keeps the first-launch language picker on
        // screen, true moves it out of the way.
        vm.mutableState.update { it.copy(firstLaunchDone = firstLaunchDone) }
    }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Scrolls the single scrollable node until the item is on screen, then clicks it. onNode fails
     * if more than one node has a scroll action.
     */
    private fun open(item: String) {
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(item))
        click(item)
    }

    private fun settings() {
        start()
        click(strings.settingsTab)
    }

    /**
     * Inserts one playlist and one channel per group, named "<group> 1" with that group title. A
     * non-zero watched stamps lastWatched, which is what makes the channel count as recent in the
     * history test.
     */
    private fun liveGroups(vararg groups: String, watched: Long = 0) = runBlocking {
        val id = vm.repository.playlistDao.insert(Playlist(name = "P", url = "http://127.0.0.1:9/p.m3u"))
        vm.repository.channelDao.insertAll(groups.map { Channel(playlistId = id, name = "$it 1", url = "http://127.0.0.1:9/$it", groupTitle = it, lastWatched = watched) })
    }

    /**
     * Clicks one button per character, labelled with that digit. Eight digits such as "12341234"
     * enter a pin and its confirmation.
     */
    private fun keys(pin: String) = pin.forEach { click(it.toString()) }

    @Test
    fun aNewLanguageRelabelsTheHomeTiles() {
        settings()
        // DE, or FR when the current language is already de, so the pick always changes the
        // language and the wait below cannot pass at once.
        val to = if (vm.mutableState.value.language == "de") LanguageOption.FR else LanguageOption.DE
        val old = strings
        open(old.changeLanguage)
        click(to.nativeName)
        until { it.language == to.code }
        val s = Translations.forLanguage(to)
        // The Done button is looked up in the new language, so this click also checks that the
        // dialog was relabelled.
        click(s.btnDone)

        // The target is the opposite of the current timeshift flag; the toast then reads the label
        // followed by ": ON" or ": OFF".
        val on = !vm.mutableState.value.liveTimeshift
        open(s.liveTimeshiftLabel)
        until { it.liveTimeshift == on }
        assertEquals(s.liveTimeshiftLabel + if (on) ": ON" else ": OFF", ShadowToast.getTextOfLatestToast())

        rule.onNodeWithContentDescription(s.back).performClick()
        rule.onNodeWithText(s.settingsTab).assertExists()
        rule.onNodeWithText(old.settingsTab).assertDoesNotExist()
    }

    @Test
    fun theTimeFormatIsStored() {
        settings()
        val to24h = !vm.mutableState.value.timeFormat24h
        open(strings.timeFormat)
        click(if (to24h) strings.hour24 else strings.hour12)
        until { it.timeFormat24h == to24h }
        rule.onNodeWithText(strings.timeFormat).assertExists()
    }

    @Test
    fun theFirstLaunchPickerShowsUntilALanguageIsPicked() {
        start(firstLaunchDone = false)
        // ES, or IT when already es; the picker row is matched by the option's English name in
        // parentheses.
        val to = if (vm.mutableState.value.language == "es") LanguageOption.IT else LanguageOption.ES
        click("(${to.englishName})")
        until { it.language == to.code }
        rule.onNodeWithText(to.nativeName).assertDoesNotExist()
        rule.onNodeWithText(Translations.forLanguage(to).settingsTab).assertExists()
    }

    @Test
    fun aHiddenCategoryLeavesTheLiveSection() {
        liveGroups("Weather", "Traffic")
        settings()
        open(strings.hideCategoriesTitle)
        click(strings.hideLiveCategories)
        click("Traffic")
        click(strings.save)
        // Hiding Traffic leaves only Weather in the state's groups, and the live section then
        // shows only Weather.
        until { it.groups == listOf("Weather") }
        rule.onNodeWithContentDescription(strings.back).performClick()
        click(strings.liveTab)
        rule.onNodeWithText("Weather").assertExists()
        rule.onNodeWithText("Traffic").assertDoesNotExist()
    }

    @Test
    fun categoriesAreReordered() {
        liveGroups("Alpha", "Beta")
        settings()
        // Waits for both seeded groups in insertion order; moving the first one down swaps them,
        // so the saved order reads Beta, Alpha.
        until { it.groups == listOf("Alpha", "Beta") }
        open(strings.categoryOrder)
        click(strings.liveCategoryOrder)
        rule.onAllNodesWithContentDescription(strings.moveDown)[0].performClick()
        click(strings.save)
        assertEquals(listOf("Beta", "Alpha"), until { it.categoryOrderLive.isNotEmpty() }.groups)
    }

    @Test
    fun clearingTheChannelHistoryAfterConfirmingEmptiesTheRecentChannels() {
        liveGroups("Seen", watched = 5)
        settings()
        until { it.recentChannels.isNotEmpty() }
        open(strings.clearHistory)
        // The first open reaches the clear-history entry, the second picks the channel history
        // inside it, and clear confirms.
        open(strings.clearChannelHistory)
        click(strings.clear)
        until { it.recentChannels.isEmpty() }
        assertEquals(strings.clearChannelHistory + " " + strings.toastSuffix, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPinIsSetAfterAMismatchRefusesAWrongEntryAndIsRemoved() {
        // Clears any pin left by an earlier test so the dialog starts at the set-pin step.
        runBlocking { vm.settingsManager.setParentalPin(null) }
        settings()
        until { it.parentalPin == null }
        open(strings.parentalControl)
        rule.onNodeWithText(strings.setPin).assertExists()
        keys("1234")
        rule.onNodeWithText(strings.confirmPin).assertExists()
        keys("1235")
        rule.onNodeWithText(strings.pinMismatch).assertExists()
        // After a mismatch the pin and its confirmation are asked again, so eight digits set 1234.
        keys("12341234")
        until { it.parentalPin == "1234" }

        open(strings.parentalControl)
        rule.onNodeWithText(strings.enterPin).assertExists()
        keys("0000")
        rule.onNodeWithText(strings.wrongPin).assertExists()
        click(strings.removePin)
        until { it.parentalPin == null }
    }

    @Test
    fun theSubtitleStyleIsKeptAfterARestart() {
        // Known starting values make the later switch to large and yellow a real change.
        runBlocking { vm.settingsManager.setSubtitleSize("medium"); vm.settingsManager.setSubtitleColor("white") }
        settings()
        until { it.subtitleSize == "medium" && it.subtitleColor == "white" }
        open(strings.title)
        click(strings.large)
        click(strings.yellow)
        until { it.subtitleSize == "large" && it.subtitleColor == "yellow" }
        // A second MainActivity with a new view model must read large and yellow back from the
        // store. assertNotSame shows the values do not come from the first activity's state.
        ActivityScenario.launch(MainActivity::class.java).use { restarted ->
            lateinit var next: MainViewModel
            restarted.onActivity { next = it.viewModel }
            assertNotSame(vm, next)
            until(next) { it.subtitleSize == "large" && it.subtitleColor == "yellow" }
        }
    }
}

/*
 * Starts MainActivity in a landscape 960 by 540 dp configuration. The home screen must show the
 * account tab in the stored language; clicking the movies tab replaces the home tabs, and Back
 * brings them back.
 */
package app.ui3

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.locale.Translations
import com.meltetor.app.ui.main.MainActivity
import language.LanguageCode
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun homeShowsTabsInTheChosenLanguageAndATabOpensItsSectionUntilBack() {
        // Lets the first composition and the state loading settle before the strings are chosen.
        rule.waitForIdle()
        // the language stored in settings (other tests in this JVM may have changed it)
        val strings = Translations.forLanguage(LanguageCode.parse(rule.activity.viewModel.mutableState.value.language))
        rule.onNodeWithText(strings.accountTab).assertExists()
        rule.onNodeWithText(strings.moviesTab).performClick()
        rule.onNodeWithText(strings.accountTab).assertDoesNotExist()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText(strings.accountTab).assertExists()
    }
}

package app.ui3

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.locale.Translations
import app.theme.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// MainActivity cannot start until MainViewModel exists: the shell's pieces run in a plain activity.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun homeShowsTabsInTheChosenLanguageAndATabOpensItsSectionUntilBack() {
        val one: (Any?) -> Unit = {}
        val four: (String, String, String, String) -> Unit = { _, _, _, _ -> }
        val none: () -> Unit = {}
        rule.setContent {
            AppTheme {
                CompositionLocalProvider(Translations.defaultLocalizer provides Translations.german) {
                    ChannelSectionList.PlaylistsContent(
                        MainUiState(), one, one, one, one, one, four, one, one, one, none, none, none, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, one, none, none, currentComposer, 0,
                    )
                }
            }
        }
        rule.onNodeWithText("Konto").assertExists()
        rule.onNodeWithText("Live").performClick()
        rule.onNodeWithText("Live TV").assertExists()
        rule.onNodeWithText("Konto").assertDoesNotExist()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Konto").assertExists()
    }
}

package app.ui3

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.meltetor.app.ui.main.MainActivity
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
        // Turkish is the default language
        rule.onNodeWithText("Hesap").assertExists()
        rule.onNodeWithText("Filmler").performClick()
        rule.onNodeWithText("Hesap").assertDoesNotExist()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Hesap").assertExists()
    }
}

package com.meltetor.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.meltetor.app.ui.main.MainActivity
import com.meltetor.app.ui.player.PlayerActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the program under Robolectric (the Android host) on a TV-sized screen, prints the texts
 * on screen and writes a screenshot to target/start/. Not part of the test suite: see README.md.
 * `-Dstart=player` starts PlayerActivity with the channel given by `-Dchannel_url`,
 * `-Dchannel_name`, `-Dchannel_user_agent`, `-Dchannel_content_type` instead of MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class ProgramStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<MELTETORApp>()
        val player = System.getProperty("start") == "player"
        val intent = if (player) {
            Intent(context, PlayerActivity::class.java).apply {
                for (key in listOf("channel_name", "channel_url", "channel_logo", "channel_group", "channel_user_agent", "channel_content_type")) {
                    System.getProperty(key)?.let { putExtra(key, it) }
                }
                putExtra("channel_id", System.getProperty("channel_id", "-1").toLong())
            }
        } else {
            Intent(context, MainActivity::class.java)
        }
        ActivityScenario.launch<ComponentActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            compose.waitForIdle()
            // -Dsteps="Live TV;Search=news": each step clicks the first node showing that text (or
            // description), or types
            // into the text field with that label, then lets the program run a second.
            System.getProperty("steps")?.split(";")?.filter { it.isNotBlank() }?.forEach { step ->
                println("Step: $step")
                val (label, typed) = step.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
                val shown = hasText(label, substring = true) or hasContentDescription(label, substring = true)
                // a lazy list scrolls to a row it has not composed yet
                if (typed == null) runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(shown) }
                if (typed == null) compose.onAllNodes(shown, useUnmergedTree = true)
                    .onFirst().also { runCatching { it.performScrollTo() } }.performClick()
                else compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(typed)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                compose.waitForIdle()
            }
            val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.map { it.text }
            println("Texts on screen:\n" + texts.joinToString("\n") { "  $it" })
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val file = File("target/start/${if (player) "player" else "main"}.png")
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            }
        }
    }
}

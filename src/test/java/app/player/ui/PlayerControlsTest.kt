package app.player.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import app.locale.Translations
import com.meltetor.app.data.model.Channel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// PlayerActivity is not in this branch's build yet: the controls run in a plain activity over a
// real ExoPlayer whose media is never prepared (the requested state is what is checked).
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class PlayerControlsTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val calls = mutableListOf<String>()
    private val news = Channel(id = 1, playlistId = 1, name = "News One", url = "http://127.0.0.1:1/1.ts", groupTitle = "News")
    private val sport = Channel(id = 2, playlistId = 1, name = "Sport One", url = "http://127.0.0.1:1/2.ts", groupTitle = "Sport")
    private lateinit var player: ExoPlayer

    private fun state(overlayGroup: String? = null, groupChannels: List<Channel> = emptyList()) = PlayerUiState(
        news, false, false, false, null, true, listOf(news, sport), 0, true, groupChannels,
        listOf("News", "Sport"), overlayGroup, "en", true, "small", "white", "semi_black", "auto", "tv", "modern", false
    )

    private fun record(name: String): () -> Any? = { calls += name }

    @After
    fun tearDown() = rule.runOnIdle { player.release() }

    @Test
    fun overlayTogglesPlaySeeksTurnsSubtitlesOffAndOnAndPassesTheNextSizeAndFavourite() {
        val subtitles = mutableStateOf(true)
        rule.runOnIdle {
            player = ExoPlayer.Builder(rule.activity).build()
            player.setMediaItem(MediaItem.fromUri(news.url))
        }
        rule.setContent {
            showPlayerOverlay(
                news, record("previous"), record("next"), record("channels"), record("favourite"), player,
                true, subtitles.value, PlayerActions(rule.activity, state(), player, subtitles), "small",
                { calls += "size $it" }, true, { calls += "audio" }, { calls += "subtitles" }, false, "modern",
                record("back"),
            )
        }
        rule.onNodeWithContentDescription("Play/Pause").performClick()
        rule.runOnIdle { assertTrue(player.playWhenReady) }
        rule.onNodeWithContentDescription("+10s").performClick()
        rule.onNodeWithContentDescription("+10s").performClick()
        rule.onNodeWithContentDescription("-10s").performClick()
        rule.runOnIdle { assertEquals(10_000L, player.currentPosition) }
        rule.onNodeWithContentDescription("Subtitle").performClick()
        rule.runOnIdle {
            assertFalse(subtitles.value)
            assertTrue(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes)
        }
        rule.onNodeWithContentDescription("Subtitle").performClick()
        rule.runOnIdle { assertFalse(C.TRACK_TYPE_TEXT in player.trackSelectionParameters.disabledTrackTypes) }
        rule.onNodeWithText("A").performClick()
        rule.onNodeWithContentDescription("Favorite").performClick()
        rule.onNodeWithContentDescription("Channels").performClick()
        rule.onNodeWithContentDescription("Audio").performClick()
        rule.runOnIdle { assertEquals(listOf("size medium", "favourite", "channels", "audio"), calls) }
    }

    @Test
    fun classicBarSeeksWithinTheLengthCommitsTheSeekBarCyclesTheSizeAndHoldToSeekRunsUntilReset() {
        val seekValue = mutableStateOf(0f)
        val seekMax = mutableStateOf(60_000L)
        val seeking = mutableStateOf(false)
        val direction = mutableIntStateOf(0)
        val step = mutableIntStateOf(0)
        val running = mutableStateOf<Any?>(false)
        rule.runOnIdle {
            player = ExoPlayer.Builder(rule.activity).build()
            player.setMediaItem(MediaItem.fromUri(news.url))
        }
        rule.setContent {
            showClassicPlayerControls(
                news, record("previous"), record("next"), record("channels"), record("favourite"), player,
                Translations.english, 0L, 60_000L, false, false, seekValue.value,
                SeekChangeHandler(seeking, seekValue, 0), PlayerActions(player, seekValue, seekMax, seeking, 1),
                seeking.value, false, { calls += "audio" }, { calls += "subtitles" }, "large", { calls += "size $it" },
                true, true, record("back"),
            )
            HoldToSeekEffect(player, direction, step, running)
        }
        repeat(7) { rule.onNodeWithContentDescription("+10s").performClick() }
        rule.runOnIdle { assertEquals(60_000L, player.currentPosition) }
        rule.onNodeWithContentDescription("-10s").performClick()
        rule.runOnIdle { assertEquals(50_000L, player.currentPosition) }
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.25f) }
        rule.runOnIdle {
            assertEquals(15_000L, player.currentPosition)
            assertFalse(seeking.value)
        }
        rule.onNodeWithText("A").performClick()
        rule.onNodeWithContentDescription("Subtitle").performClick()
        rule.runOnIdle {
            assertEquals(listOf("size small", "subtitles"), calls)
            direction.intValue = -1
            step.intValue = 1
        }
        rule.mainClock.advanceTimeBy(1_000)
        rule.runOnIdle {
            // The length is unknown (nothing is prepared), so the step back clamps at 0.
            assertEquals(0L, player.currentPosition)
            assertEquals(true, running.value)
            step.intValue = 0
        }
        rule.mainClock.advanceTimeBy(1_000)
        rule.runOnIdle { assertEquals(false, running.value) }
    }

    @Test
    fun channelListPassesTheTappedGroupAndChannel() {
        rule.runOnIdle { player = ExoPlayer.Builder(rule.activity).build() }
        rule.setContent {
            ChannelListSheet(state(), { calls += "channel ${(it as Channel).name}" }, { calls += "group $it" })
        }
        rule.onNodeWithText("Sport").performClick()
        rule.onNodeWithText("Sport One").performClick()
        rule.runOnIdle { assertEquals(listOf("group Sport", "channel Sport One"), calls) }
    }

    @Test
    fun trackDialogSelectsTheTappedSubtitleTrackAndItsOffRowTurnsSubtitlesOff() {
        val format = { label: String -> Format.Builder().setLabel(label).setSampleMimeType(MimeTypes.TEXT_VTT).build() }
        val group = Tracks.Group(TrackGroup(format("English"), format("Deutsch")), false,
            intArrayOf(C.FORMAT_HANDLED, C.FORMAT_HANDLED), booleanArrayOf(true, false))
        val open = mutableStateOf(true)
        rule.runOnIdle { player = ExoPlayer.Builder(rule.activity).build() }
        rule.setContent {
            if (open.value) {
                TrackSelectionDialog("Subtitle", listOf(group), C.TRACK_TYPE_TEXT, player, true, false,
                    { calls += "off" }, { open.value = false })
            }
        }
        rule.onNodeWithText("Deutsch").performClick()
        rule.runOnIdle {
            assertFalse(open.value)
            assertEquals(listOf(1), player.trackSelectionParameters.overrides[group.mediaTrackGroup]!!.trackIndices)
            open.value = true
        }
        rule.onNodeWithText("Back").performClick()
        rule.runOnIdle { assertEquals(listOf("off"), calls) }
    }
}

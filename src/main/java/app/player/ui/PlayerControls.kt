/*
 * Draws the player's on-screen controls in three layouts (the modern overlay, the classic bottom
 * bar and a compact row), all built from shared private buttons, a seek bar and a time formatter.
 * Two readers track an ExoPlayer: rememberIsPlaying follows it through a listener, and
 * rememberPosition polls its position and length every 500 ms. The overlay feeds both into its
 * play/pause key and its seek bar. Icon contents that arrive as explicit-composer lambdas are
 * drawn through Lowered. HoldToSeekEffect restarts a seek loop when the direction changes or when
 * the step moves to or from 0.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.locale.ButtonStrings
import app.locale.Translations
import app.invalidation.SyncTablesCoroutine
import androidx.compose.runtime.MutableState
import app.playback.PlaybackQueueImpl
import app.theme.AppColors
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import kotlinx.coroutines.delay

/**
 * The modern overlay over the video: Back, the channel and its favourite mark on top; −10 s,
 * play/pause and +10 s in the middle; the seek bar (when the stream has a length) and the channel,
 * subtitle and track buttons below.
 */
@Composable
fun showPlayerOverlay(
    channel: Channel?,
    onPrevious: () -> Any?,
    onNext: () -> Any?,
    onChannels: () -> Any?,
    onFavorite: () -> Any?,
    player: ExoPlayer,
    hasChannels: Boolean,
    subtitleEnabled: Boolean,
    subtitleToggle: PlayerActions,
    subtitleSize: String?,
    onSize: PlayerArgumentHandler,
    hasMultipleTracks: Boolean,
    onShowAudio: () -> Unit,
    onShowSubtitles: () -> Unit,
    isFullscreen: Boolean,
    appTheme: String?,
    onBack: () -> Any?,
) {
    val strings = Translations.defaultLocalizer.current
    val playing = rememberIsPlaying(player)
    val position = rememberPosition(player)
    // These three states are remembered, so a drag in progress survives the recomposition that
    // each polled position change causes here.
    val isSeeking = remember { mutableStateOf(false) }
    val seekValue = remember { mutableStateOf(0f) }
    val seekMax = remember { mutableStateOf(0L) }
    // seekMax is assigned on every composition instead of being remembered with a fixed value. The
    // PlayerActions below is created once per player and holds this state, so on release it reads
    // the newest polled length, not the length it was built with.
    seekMax.value = position.second
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .background(Color.Black.copy(0.6f))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ControlButton(Icons.AutoMirrored.Filled.ArrowBack, strings.back) { onBack() }
            Text(
                text = channel?.name ?: "",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Without a channel there is nothing to mark, so the top row then ends with the name.
            if (channel != null) {
                ControlButton(ChannelFavoriteLambda(channel, strings, 0)) { onFavorite() }
            }
        }
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember(player) keeps one action object per player, so the −10 s button is not
            // handed a new onClick each time the position poll recomposes the overlay.
            ControlButton(PlayerLambdaCache.replay10Lambda, onClick = remember(player) { PlaybackToggleAction(player, 1) })
            // the icon follows isPlaying, read again on each change
            key(playing) {
                // Because this sits inside key(playing), the group is dropped and rebuilt when
                // playing flips. The icon content and the remembered click action are then
                // composed anew.
                ControlButton(
                    PlayPauseLambda(player, strings, 0),
                    size = 56,
                    modifier = Modifier.background(Color.White, CircleShape),
                    onClick = remember(player) { PlaybackToggleAction(player, 0) }
                )
            }
            // This action is rebuilt on every composition because its bound follows the current
            // length. maxPosition turns an unknown length of 0 into Long.MAX_VALUE, so on a live
            // stream +10 s is not capped.
            ControlButton(PlayerLambdaCache.forward10Lambda, onClick = SeekForwardAction(player, maxPosition(position.second), 0))
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.Black.copy(0.6f))
                .padding(horizontal = 12.dp, vertical = 4.dp)
        ) {
            // The slider value divides the position by the length. With a length of 0 (unknown),
            // the bar is left out, and that division would otherwise give NaN or infinity.
            if (position.second > 0L) {
                // The finish action is remembered per player and holds the seek states, so at
                // release it reads the dragged value and the length as they are then.
                SeekBar(position, isSeeking, seekValue, remember(player) { PlayerActions(player, seekValue, seekMax, isSeeking, 0) })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                ControlButton(Icons.Filled.SkipPrevious, "Previous") { onPrevious() }
                ControlButton(Icons.Filled.SkipNext, "Next") { onNext() }
                if (hasChannels) {
                    ControlButton(PlayerLambdaCache.channelsLambda) { onChannels() }
                }
                Spacer(modifier = Modifier.weight(1f))
                // The click goes straight to subtitleToggle. The label is rebuilt from
                // subtitleEnabled on each composition.
                ControlButton(PlayerAudioLabel(strings, subtitleEnabled, 0), onClick = subtitleToggle)
                SizeButton(subtitleSize, onSize, 0)
                ControlButton(Icons.Filled.Subtitles, "Subtitles", onClick = onShowSubtitles)
                if (hasMultipleTracks) {
                    ControlButton(PlayerLambdaCache.audioLambda, onClick = onShowAudio)
                }
            }
        }
    }
}

/**
 * The classic control bar at the bottom: the channel, the seek bar unless the stream is live, and
 * one row of buttons (channels, −10 s, play/pause, +10 s, favourite, subtitles, size, audio).
 */
@Composable
fun showClassicPlayerControls(
    channel: Channel,
    onPrevious: () -> Any?,
    onNext: () -> Any?,
    onChannels: () -> Any?,
    onFavorite: () -> Any?,
    player: ExoPlayer,
    strings: ButtonStrings,
    seekPosition: Long,
    duration: Long,
    isLive: Boolean,
    isPlaying: Boolean,
    seekValue: Float,
    onSeekChange: (Float) -> Unit,
    onSeekFinished: PlayerActions,
    isSeeking: Boolean,
    isBuffering: Boolean,
    onShowAudio: () -> Unit,
    onShowSubtitles: () -> Unit,
    subtitleSize: String,
    onSize: PlayerArgumentHandler,
    subtitleEnabled: Boolean,
    hasMultipleTracks: Boolean,
    onBack: () -> Any?,
) {
    // This bar keeps no state of its own. Position, length, seek value and all flags come from the
    // caller, so the slider moves only when the caller recomposes it with new values.
    Box(modifier = Modifier.fillMaxSize()) {
        if (isBuffering) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = AppColors.primary)
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(Color.Black.copy(0.7f))
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ControlButton(Icons.AutoMirrored.Filled.ArrowBack, strings.back) { onBack() }
                Text(
                    text = channel.name,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                ControlButton(Icons.Filled.SkipPrevious, "Previous") { onPrevious() }
                ControlButton(Icons.Filled.SkipNext, "Next") { onNext() }
            }
            // A live stream has no length to seek in.
            if (!isLive && duration > 0L) {
                // While seeking, the slider shows the caller's seekValue. Otherwise it shows the
                // position as a fraction of the length: 30 000 ms of 120 000 ms gives 0.25. The
                // guard above keeps duration from being 0 here.
                Slider(
                    value = if (isSeeking) seekValue else seekPosition.toFloat() / duration,
                    onValueChange = onSeekChange,
                    onValueChangeFinished = onSeekFinished
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                ControlButton(PlayerLambdaCache.channelsAltLambda) { onChannels() }
                // As in the overlay, −10 s and play/pause keep one remembered action per player,
                // while +10 s is rebuilt with the current length.
                ControlButton(PlayerLambdaCache.replay10SmallLambda, onClick = remember(player) { PlaybackToggleAction(player, 4) })
                // The key is the caller's isPlaying, so the play/pause content is rebuilt only
                // when the caller passes a different value.
                key(isPlaying) {
                    ControlButton(PlayPauseLambda(player, strings, 2), onClick = remember(player) { PlaybackToggleAction(player, 2) })
                }
                ControlButton(PlayerLambdaCache.forward10SmallLambda, onClick = SeekForwardAction(player, maxPosition(duration), 1))
                ControlButton(ChannelFavoriteLambda(channel, strings, 1)) { onFavorite() }
                Spacer(modifier = Modifier.weight(1f))
                ControlButton(PlayerAudioLabel(strings, subtitleEnabled, 1), onClick = onShowSubtitles)
                SizeButton(subtitleSize, onSize, 1)
                if (hasMultipleTracks) {
                    ControlButton(PlayerLambdaCache.audioSmallLambda, onClick = onShowAudio)
                }
            }
        }
    }
}

/**
 * A compact control row (ui3's PlayerOverlayContent): play/pause ([onPrimaryAction]), the channel's
 * name and its favourite mark ([onSecondaryAction]); the toggles, the content type and the mute flag
 * are taken for the caller's shape only.
 */
@Composable
fun PlayerControls(
    contentType: ContentType,
    isPlaying: Boolean,
    isMuted: Boolean,
    isFavorite: Boolean,
    channel: Channel?,
    onPrimaryAction: PlayerActionHandler,
    onPrimaryToggle: PlayerArgumentHandler,
    onSecondaryAction: PlayerActionHandler,
    onSecondaryToggle: PlayerArgumentHandler,
) {
    val strings = Translations.defaultLocalizer.current
    Row(modifier = Modifier.fillMaxWidth().background(Color.Black.copy(0.6f)), verticalAlignment = Alignment.CenterVertically) {
        // isPlaying and isFavorite only choose the icons. Each click calls its handler with no
        // argument.
        ControlButton(if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow, strings.playPause) { onPrimaryAction() }
        Text(text = channel?.name ?: "", modifier = Modifier.weight(1f), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
        ControlButton(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, strings.favorite) { onSecondaryAction() }
    }
}

// A stream of unknown length (live) has no end to stop +10 s at.
private fun maxPosition(duration: Long) = if (duration > 0L) duration else Long.MAX_VALUE

@Composable
private fun ControlButton(
    icon: ImageVector,
    description: String,
    tint: Color = Color.White,
    size: Int = 32,
    onClick: () -> Unit,
) {
    // The touch target is 16 dp larger than the icon: the default 32 dp icon sits in a 48 dp
    // button.
    IconButton(onClick = onClick, modifier = Modifier.size((size + 16).dp)) {
        Icon(icon, contentDescription = description, modifier = Modifier.size(size.dp), tint = tint)
    }
}

/** One of the explicit-composer icon contents (PlayerControlIcons and the like) as a button. */
@Composable
private fun ControlButton(content: Any, size: Int = 32, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes before size, so a background given with it, such as the white
    // circle of play/pause, fills the whole target: 56 + 16 = 72 dp.
    IconButton(onClick = onClick, modifier = modifier.size((size + 16).dp)) { Lowered(content) }
}

/** Draws an explicit-composer lambda (composer, change flags) here. */
@Composable
private fun Lowered(content: Any) {
    // The cast is unchecked. Content that is not a two-argument function fails here with
    // ClassCastException, and 0 is passed as its change flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Any?)(currentComposer, 0)
}

/** "A" drawn in the subtitle size (PlayerCaptionText); a tap passes the next size on (SizeCycleAction). */
@Composable
private fun SizeButton(subtitleSize: String?, onSize: PlayerArgumentHandler, variant: Int) {
    // A null size falls back to medium, both for the label and for the size handed to
    // SizeCycleAction.
    val size = subtitleSize ?: "medium"
    TextButton(onClick = SizeCycleAction(onSize, size, variant)) {
        // Keyed on the size, so a new size composes the label afresh.
        key(size) { Lowered(PlayerCaptionText(size, variant)) }
    }
}

@Composable
private fun SeekBar(
    position: Pair<Long, Long>,
    isSeeking: MutableState<Boolean>,
    seekValue: MutableState<Float>,
    onFinished: PlayerActions,
) {
    // Elapsed time, the slider, then the total length. Callers show this only when position.second
    // is above 0.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(formatTime(position.first), color = Color.White, fontSize = 12.sp)
        Spacer(modifier = Modifier.width(8.dp))
        // The change handler is remembered without keys, so it keeps the isSeeking and seekValue
        // states it was first given. While isSeeking is true, the slider shows seekValue rather
        // than the polled position.
        Slider(
            value = if (isSeeking.value) seekValue.value else position.first.toFloat() / position.second,
            onValueChange = remember { SeekChangeHandler(isSeeking, seekValue, 0) },
            onValueChangeFinished = onFinished,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(formatTime(position.second), color = Color.White, fontSize = 12.sp)
    }
}

private fun formatTime(ms: Long): String {
    // Whole seconds are kept and the rest is dropped. 3 725 000 ms gives 3725 s and is shown as
    // 1:02:05. 65 000 ms gives 1:05, with the minutes unpadded below an hour.
    val s = ms / 1000
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}

/** Whether the player plays; follows the player's own changes. */
@Composable
private fun rememberIsPlaying(player: ExoPlayer): Boolean {
    // The value is seeded from the player once per player, so a new player starts from its own
    // isPlaying. The listener then keeps it current.
    var playing by remember(player) { mutableStateOf(player.isPlaying) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playing = isPlaying
            }
        }
        player.addListener(listener)
        // The listener is removed when the player changes or this leaves composition, so an old
        // player no longer writes this state.
        onDispose { player.removeListener(listener) }
    }
    return playing
}

/** The position and the length (0 when unknown), read twice a second. */
@Composable
internal fun rememberPosition(player: ExoPlayer): Pair<Long, Long> {
    var position by remember(player) { mutableLongStateOf(player.currentPosition) }
    // The length starts at 0, so a seek bar stays hidden until the first poll has run.
    var duration by remember(player) { mutableLongStateOf(0L) }
    // The loop runs until the effect is cancelled, which happens when the player changes or the
    // caller leaves composition. The cancellation takes effect at delay.
    LaunchedEffect(player) {
        while (true) {
            position = player.currentPosition
            // ExoPlayer reports an unknown length as the negative C.TIME_UNSET. Clamping turns it
            // into 0, the value the callers here treat as no length.
            duration = player.duration.coerceAtLeast(0L)
            delay(500)
        }
    }
    return position to duration
}

/** The seek steps in seconds that Left/Right pick from (index 0: not seeking). */
@JvmField
val seekSteps: List<Int> = listOf(0, 10, 30, 60, 300, 600)

/** A hold-to-seek queue read from one of the key handler's indices. */
private class IndexQueue(private val index: MutableIntState) : PlaybackQueueImpl() {
    // The state is read at each call, so the loop sees later changes to step or direction.
    override fun remaining(): Int = index.intValue
}

/**
 * Hold-to-seek: while [step] (an index into [seekSteps]) is above 0, the player moves every
 * 500 ms by that many seconds in [direction] (-1 or 1), as PlayerKeyHandler sets them; Enter or
 * Back resets both to 0 and the loop stops. [isRunning] tells whether the loop runs.
 */
@Composable
fun HoldToSeekEffect(player: ExoPlayer, direction: MutableIntState, step: MutableIntState, isRunning: MutableState<Any?>) {
    // The keys are the player, the direction and whether a step is set, not the step itself. Going
    // from one step above 0 to another keeps the running loop. Going to or from 0, or turning
    // around, restarts it.
    LaunchedEffect(player, direction.intValue, step.intValue > 0) {
        // The loop is invoked with this effect's scope, so restarting or leaving the effect
        // cancels that scope.
        SyncTablesCoroutine(seekSteps, player, IndexQueue(step), IndexQueue(direction), isRunning)(this)
        // Reached only when the call returns without being cancelled. isRunning is cleared only if
        // step has been reset to 0 by then.
        if (step.intValue <= 0) isRunning.value = false
    }
}

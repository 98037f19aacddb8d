/*
 * Hosts playback of one channel. PlayerScreen builds an ExoPlayer that fetches through the given
 * OkHttp client and releases it when the player is replaced or the screen leaves composition. It
 * loads the stream again whenever the channel's id or URL or the retry counter changes. It owns
 * the track lists and the subtitle flag and passes them to PlayerControlsLayer. That layer owns
 * key focus, dialog visibility and the seek and hold-to-seek states, and it picks the classic or
 * the modern controls by state.appTheme. PlayerScreens exposes these composables and a channel
 * list to callers that pass a Composer and change flags themselves.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.media3.common.C
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.locale.Translations
import okhttp3.OkHttpClient

/**
 * The player screen: one ExoPlayer for as long as the screen stays, fetching through the graph's
 * OkHttp client; the video view, the loading indicator and the error message with retry. The
 * handlers come from ScreenContent in this order.
 */
@Composable
fun PlayerScreen(
    state: PlayerUiState,
    okHttpClient: OkHttpClient,
    onBack: PlayerActionHandler,
    onReady: PlayerActionHandler,
    onBuffering: PlayerActionHandler,
    onError: PlayerArgumentHandler,
    onToggleControls: PlayerActionHandler,
    onFavorite: PlayerActionHandler,
    onNext: PlayerActionHandler,
    onPrevious: PlayerActionHandler,
    onToggleOverlay: PlayerActionHandler,
    onCloseOverlay: PlayerActionHandler,
    onSelectChannel: PlayerArgumentHandler,
    onSubtitleSize: PlayerArgumentHandler,
    onGroupSelected: PlayerArgumentHandler,
    onClearOverlay: PlayerActionHandler,
) {
    val context = LocalContext.current
    val strings = Translations.defaultLocalizer.current
    // The factory and the player form a chain: a new client makes a new factory, which makes a new
    // player. The DisposableEffect below, keyed on the player, then releases the old one.
    val httpFactory = remember(okHttpClient) { OkHttpDataSource.Factory(okHttpClient) }
    val player = remember(httpFactory) {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory)))
            .build()
    }
    // The player goes with the screen.
    DisposableEffect(player) { onDispose { player.release() } }

    val url = remember { mutableStateOf("") }
    val subtitleTracks = remember { mutableStateOf(emptyList<Tracks.Group>()) }
    val audioTracks = remember { mutableStateOf(emptyList<Tracks.Group>()) }
    // This is seeded from state.subtitleEnabled once and remembered without a key, so later state
    // changes reach it only through the code it is handed to.
    val subtitleEnabled = remember { mutableStateOf(state.subtitleEnabled) }
    var attempt by remember { mutableIntStateOf(0) }

    // The two track states handed in here are the ones the track dialogs and the audio button read
    // in PlayerControlsLayer.
    PlayerListenerEffect(player, onReady, onBuffering, strings, onError, subtitleTracks, audioTracks)
    // A new channel (or a retry) loads its stream; a favourite flag change keeps playing.
    LaunchedEffect(player, state.channel?.id, state.channel?.url, attempt) {
        MediaSourceSetup(state, httpFactory, player, url).invoke()
    }
    // Subtitle settings are applied by this separate effect, so turning subtitles on or picking a
    // language does not reload the stream.
    LaunchedEffect(player, state.subtitleEnabled, state.subtitleLanguage) {
        TrackSelectionUpdater(state, context, player, subtitleEnabled).invoke()
    }

    // While the channel list is open, Back closes it. Only the next Back goes to onBack.
    BackHandler { if (state.showChannelOverlay) onCloseOverlay() else onBack() }

    // Any size other than small or large, null included, gives 20.
    val fontSize = when (state.subtitleSize) {
        "small" -> 16f
        "large" -> 26f
        else -> 20f
    }
    val textColor = when (state.subtitleColor) {
        "yellow" -> android.graphics.Color.YELLOW
        "green" -> android.graphics.Color.GREEN
        "cyan" -> android.graphics.Color.CYAN
        else -> android.graphics.Color.WHITE
    }
    // The default is written as a Long and narrowed because 0x80000000 exceeds Int.MAX_VALUE. The
    // ARGB bits stay the same, giving black at about half alpha.
    val backgroundColor = when (state.subtitleBackground) {
        "none" -> android.graphics.Color.TRANSPARENT
        "black" -> android.graphics.Color.BLACK
        else -> 0x80000000.toInt()
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // factory runs once, when the view is created. update runs again on recomposition, which
        // is how the player and a changed subtitle style reach an existing view.
        AndroidView(
            factory = PlayerViewFactory(fontSize, textColor, backgroundColor),
            update = PlayerViewUpdater(player, fontSize, textColor, backgroundColor),
            modifier = Modifier.fillMaxSize()
        )
        val channel = state.channel
        // An error takes the place of the loading indicator. The controls layer is still drawn
        // over both.
        if (state.hasError) {
            Column(
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = channel?.name ?: "", color = Color.White, fontSize = 18.sp)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = state.errorMessage ?: strings.errorPlayback, color = Color.White, fontSize = 15.sp)
                if (channel != null) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Retry increases attempt before passing the same channel on. Since attempt
                    // keys the stream effect, the stream reloads even when the channel's id and
                    // URL are unchanged.
                    Button(onClick = {
                        attempt++
                        onSelectChannel(channel)
                    }) { Text(text = strings.retry) }
                }
            }
        } else if (state.isLoading) {
            showLoadingIndicator(Modifier.align(Alignment.Center), channel?.name)
        }
        // Drawn last in the Box, so it lies over the video and over the error or loading content.
        PlayerControlsLayer(
            state, player, subtitleTracks, audioTracks, subtitleEnabled, onToggleControls, onFavorite, onNext,
            onPrevious, onToggleOverlay, onCloseOverlay, onSelectChannel, onSubtitleSize, onGroupSelected, onBack
        )
    }
}

/**
 * The controls over the video, taking the keys: the classic bar or the modern overlay (by the theme
 * setting) while the controls show, the channel list, the audio and subtitle track dialogs, and
 * hold-to-seek driven by Left/Right. A tap shows or hides the controls.
 */
@Composable
private fun PlayerControlsLayer(
    state: PlayerUiState,
    player: ExoPlayer,
    subtitleTracks: MutableState<List<Tracks.Group>>,
    audioTracks: MutableState<List<Tracks.Group>>,
    subtitleEnabled: MutableState<Boolean>,
    onToggleControls: PlayerActionHandler,
    onFavorite: PlayerActionHandler,
    onNext: PlayerActionHandler,
    onPrevious: PlayerActionHandler,
    onToggleOverlay: PlayerActionHandler,
    onCloseOverlay: PlayerActionHandler,
    onSelectChannel: PlayerArgumentHandler,
    onSubtitleSize: PlayerArgumentHandler,
    onGroupSelected: PlayerArgumentHandler,
    onBack: PlayerActionHandler,
) {
    val context = LocalContext.current
    val strings = Translations.defaultLocalizer.current
    val showAudio = remember { mutableStateOf(false) }
    val showSubtitles = remember { mutableStateOf(false) }
    val channels = remember { mutableStateOf(state.channelList) }
    // Rewritten with state.channelList on every composition. The overlay gets this holder rather
    // than the list.
    channels.value = state.channelList
    // direction and step are shared by the key handler and HoldToSeekEffect, and holding is that
    // effect's isRunning flag.
    val direction = remember { mutableIntStateOf(0) }
    val step = remember { mutableIntStateOf(0) }
    val holding = remember { mutableStateOf<Any?>(false) }
    val lastKeyTime = remember { mutableStateOf<Any?>(0L) }
    val seekValue = remember { mutableStateOf(0f) }
    val seekMax = remember { mutableStateOf(0L) }
    val seeking = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    HoldToSeekEffect(player, direction, step, holding)
    // The key handler is rebuilt on each composition with the current state, so key events see the
    // latest channel and overlay flags. The remembered states it is given persist across rebuilds.
    val keys = PlayerKeyHandler(
        player, state, seekSteps, onToggleControls, onToggleOverlay, onCloseOverlay, onPrevious, lastKeyTime, onNext,
        direction, step
    )
    // The Box must be focusable and hold focus to get key events, and the effect at the end
    // requests that focus. The handler's result is cast to Boolean, which tells Compose whether
    // the event was consumed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(focus)
            .focusable()
            .onKeyEvent { keys.invoke(it) as Boolean }
            .clickable { onToggleControls() }
    ) {
        val channel = state.channel
        // Any other theme, null included, gets the modern overlay.
        if (state.appTheme == "classic") {
            if (state.showControls && channel != null) {
                // Polling is called only inside this branch, so it runs only while the classic
                // controls show and stops once they hide.
                val position = rememberPosition(player)
                seekMax.value = position.second
                // A polled length of 0 or less is passed as live. Play/pause follows
                // player.playWhenReady, a missing subtitle size becomes medium, and the audio
                // button needs more than one audio track group.
                PlayerControlsContent(
                    channel, onPrevious, onNext, onToggleOverlay, onFavorite, player, strings, position.first,
                    position.second, position.second <= 0L, player.playWhenReady, seekValue.value,
                    SeekChangeHandler(seeking, seekValue, 1), PlayerActions(player, seekValue, seekMax, seeking, 1),
                    seeking.value, state.isBuffering, { showAudio.value = true }, { showSubtitles.value = true },
                    state.subtitleSize ?: "medium", onSubtitleSize, subtitleEnabled.value, audioTracks.value.size > 1,
                    onBack, 0, 0, 0
                ).invoke()
            }
        } else {
            // AnimatedVisibility keeps the overlay composed while it animates out. Its scope is
            // passed on as this.
            AnimatedVisibility(visible = state.showControls) {
                PlayerOverlayContent(
                    state, onPrevious, onNext, onToggleOverlay, onFavorite, player, onSubtitleSize, false, onBack,
                    channels, subtitleEnabled, context, audioTracks, showAudio, showSubtitles
                ).invoke(this)
            }
        }
        // Drawn after the controls, so the channel list lies over them.
        if (state.showChannelOverlay) {
            ChannelListSheet(state, onSelectChannel, onGroupSelected, onCloseOverlay)
        }
        if (showAudio.value) {
            TrackSelectionDialog("Audio", audioTracks.value, C.TRACK_TYPE_AUDIO, player, false, false, {}) {
                showAudio.value = false
            }
        }
        if (showSubtitles.value) {
            // Where the audio dialog passes false, false and an empty lambda, this one passes
            // true, the inverse of the subtitle flag and a PlayerActions built over that flag.
            TrackSelectionDialog(
                strings.label, subtitleTracks.value, C.TRACK_TYPE_TEXT, player, true, !subtitleEnabled.value,
                PlayerActions(context, state, player, subtitleEnabled)
            ) { showSubtitles.value = false }
        }
    }
    // The keys come here again once the channel list (which takes them while open) closes.
    LaunchedEffect(state.showChannelOverlay) { if (!state.showChannelOverlay) focus.requestFocus() }
}

/** A spinner, with the channel being opened under it. */
@Composable
fun showLoadingIndicator(modifier: Modifier, title: String? = null) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        // Without a title, only the spinner shows.
        if (title != null) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = title, color = Color.White, fontSize = 15.sp)
        }
    }
}

/** The player screen's entry points as their explicit-composer callers call them, with their composer. */
object PlayerScreens {
    /**
     * Wraps PlayerScreen in a composable lambda and calls that lambda as a (Composer, Int)
     * function with the caller's composer and flags. This relies on a parameterless composable
     * lambda being such a function at run time.
     */
    @JvmStatic
    fun showPlayerScreen(
        state: PlayerUiState,
        okHttpClient: OkHttpClient,
        onBack: PlayerActionHandler,
        onReady: PlayerActionHandler,
        onBuffering: PlayerActionHandler,
        onError: PlayerArgumentHandler,
        onToggleControls: PlayerActionHandler,
        onFavorite: PlayerActionHandler,
        onNext: PlayerActionHandler,
        onPrevious: PlayerActionHandler,
        onToggleOverlay: PlayerActionHandler,
        onCloseOverlay: PlayerActionHandler,
        onSelectChannel: PlayerArgumentHandler,
        onSubtitleSize: PlayerArgumentHandler,
        onGroupSelected: PlayerArgumentHandler,
        onClearOverlay: PlayerActionHandler,
        composer: Composer,
        changed: Int
    ) {
        val body: @Composable () -> Unit = {
            PlayerScreen(
                state, okHttpClient, onBack, onReady, onBuffering, onError, onToggleControls, onFavorite, onNext,
                onPrevious, onToggleOverlay, onCloseOverlay, onSelectChannel, onSubtitleSize, onGroupSelected,
                onClearOverlay
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun showLoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
        // Calls the title-less form, so only the spinner shows.
        val body: @Composable () -> Unit = { showLoadingIndicator(modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    fun showPlayerOverlay(
        channel: Channel?, onPrevious: () -> Any?, onNext: () -> Any?, onChannels: () -> Any?,
        onFavorite: () -> Any?, player: ExoPlayer, hasChannels: Boolean, subtitleEnabled: Boolean,
        subtitleToggle: PlayerActions, subtitleSize: String?, onSize: PlayerArgumentHandler,
        hasMultipleTracks: Boolean, onShowAudio: () -> Any?, onShowSubtitles: () -> Any?,
        isFullscreen: Boolean, appTheme: String?, onBack: () -> Any?, composer: Composer, changed: Int,
    ) {
        // onShowAudio and onShowSubtitles arrive as () -> Any? and are wrapped into the () -> Unit
        // lambdas the overlay takes. The rest passes through unchanged.
        val body: @Composable () -> Unit = {
            app.player.ui.showPlayerOverlay(
                channel, onPrevious, onNext, onChannels, onFavorite, player, hasChannels, subtitleEnabled,
                subtitleToggle, subtitleSize, onSize, hasMultipleTracks, { onShowAudio() }, { onShowSubtitles() },
                isFullscreen, appTheme, onBack,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** A group's channel list under its title; a tap on a channel plays it (onSelect). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawChannelList(
        type: ContentType, channels: List<Channel>, current: Channel?, group: String, onClose: PlayerActionHandler,
        onSelect: PlayerArgumentHandler, composer: Composer, changed: Int,
    ) {
        // The group title sits above the list. The channels, the current channel and onSelect go
        // to ChannelListContent.
        val body: @Composable () -> Unit = {
            Column {
                Text(text = group, modifier = Modifier.padding(12.dp), color = Color.White, fontSize = 15.sp)
                ChannelListContent(channels, current, onSelect)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

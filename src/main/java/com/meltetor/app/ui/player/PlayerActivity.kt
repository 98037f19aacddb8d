/*
 * Plays one channel full screen, with the channel passed in Intent extras. onCreate keeps the
 * screen on, draws edge to edge and hides the system bars. It then rebuilds a Channel from the
 * extras, writes it straight into the view model's UI state and starts playback through
 * selectChannel. If no channel list is loaded yet, it also starts loadChannels with this channel
 * to select afterwards. The Compose content is set last, so the first frame already sees the
 * updated state.
 */
package com.meltetor.app.ui.player

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import app.player.ui.PlayerChannelsContent
import app.player.ui.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import android.view.WindowManager
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.ContentType

/**
 * Full-screen activity for video playback.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity() {

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var okHttpClient: OkHttpClient

    val viewModel: PlayerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep screen on during playback
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Edge-to-edge layout and system bar control
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Chosen by API level: R and up, O up to R, else older; the bars are then hidden on
        // whichever is built, a swipe showing them for a moment.
        val windowInsetsController = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowInsetsControllerCompat(
                window, window.decorView
            )
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowInsetsControllerCompat(
                window, window.decorView
            )
            else -> WindowInsetsControllerCompat(window, window.decorView)
        }
        // Hiding systemBars hides the status bar and the navigation bar together.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Missing extras fall back to defaults: an id of -1, empty strings, not favorite, and the
        // content type "LIVE".
        val channelId = intent.getLongExtra("channel_id", -1L)
        val channelName = intent.getStringExtra("channel_name") ?: ""
        val channelUrl = intent.getStringExtra("channel_url") ?: ""
        val channelLogo = intent.getStringExtra("channel_logo") ?: ""
        val channelGroup = intent.getStringExtra("channel_group") ?: ""
        val channelUserAgent = intent.getStringExtra("channel_user_agent") ?: ""
        val channelIsFavorite = intent.getBooleanExtra("channel_favorite", false)
        val contentTypeStr = intent.getStringExtra("channel_content_type") ?: "LIVE"
        // A name that matches no ContentType constant makes valueOf throw, so playback falls back
        // to LIVE rather than crashing.
        val contentType = try {
            ContentType.valueOf(contentTypeStr)
        } catch (_: Exception) {
            ContentType.LIVE
        }

        // The first three positional arguments are the id, 0L and the name. The others are
        // positional or named as shown.
        val channel = Channel(
            channelId,
            0L,
            channelName,
            channelUrl,
            channelGroup,
            tvgLogo = channelLogo,
            userAgent = channelUserAgent,
            isFavorite = channelIsFavorite,
            contentType = contentType
        )
        // A blank user agent is logged as "<default>" so an empty value stays visible in logs.
        Log.d(
            "PlayerActivity",
            "Start playback channelId=$channelId url=$channelUrl userAgent=${channel.userAgent.ifBlank { "<default>" }}"
        )

        // Set UI state directly — channel is already available from intent
        viewModel._uiState.update { state ->
            state.copy(
                channel = channel,
                isPlaying = true,
                isLoading = false,
                errorMessage = null,
                currentIndex = state.channelList.indexOfFirst { it.id == channel.id },
                showControls = false
            )
        }

        // Start playback of the channel
        viewModel.viewModelScope.launch {
            // viewModelScope outlives this activity, so playback started here is not cancelled if
            // the activity is recreated.
            viewModel.selectChannel(channel)
        }

        // Load the channel list for channel switching if it is still empty
        if (viewModel.uiState.value.channelList.isEmpty()) {
            // The state update above set currentIndex through indexOfFirst, which yields -1 while
            // the list is empty. Any earlier load is cancelled so only one loadJob runs at a time.
            // The new load is told which channel to select once the list arrives.
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {
                viewModel.loadChannels(selectAfterLoad = channel)
            }
        }

        // PlayerChannelsContent(this, 1) is cast to a composable function type and invoked with
        // the current composer and 0.
        setContent {
            (PlayerChannelsContent(this, 1) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

}

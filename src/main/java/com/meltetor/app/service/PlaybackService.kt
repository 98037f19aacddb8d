/*
 * Runs an ExoPlayer behind a MediaSession so system media controls can reach playback. onCreate
 * builds the player and the session together, and every controller that connects gets that same
 * session. onDestroy releases both.
 */
package com.meltetor.app.service

import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import dagger.hilt.android.AndroidEntryPoint

/**
 * Background playback service.
 * Provides a MediaSession for system media controls.
 */
@AndroidEntryPoint
class PlaybackService : Hilt_PlaybackService() {

    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    /**
     * Swiping the app's task away stops playback and ends the service instead of leaving it
     * running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        mediaSession?.player?.stop()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        mediaSession?.run {
            player.release()
            release()
            // Clearing the field makes onGetSession return null once the service is destroyed.
            mediaSession = null
        }
        super.onDestroy()
    }
}

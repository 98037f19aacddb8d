/*
 * Checks that a media3 MediaController can connect to PlaybackService and loses the connection
 * once the service is destroyed. Robolectric creates the service, and its binder is registered for
 * the component. The controller's async build is then polled on the main looper until it
 * completes, and the same polling waits for the disconnect after destroy.
 */
package com.meltetor.app.service

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import com.meltetor.app.MELTETORApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    private val app = ApplicationProvider.getApplicationContext<MELTETORApp>()

    /**
     * Runs up to 100 rounds of 50 ms on the main looper, five seconds of looper time. The final
     * assert makes a timeout fail instead of falling through.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(done())
    }

    @Test
    fun aControllerConnectsToTheServicesPlayerAndLosesItWhenTheServiceIsDestroyed() {
        val service = Robolectric.buildService(PlaybackService::class.java).create()
        val component = ComponentName(app, PlaybackService::class.java)
        val binder = service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component))
        // Robolectric does no real binding, so a bindService for this component is answered with
        // the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder)

        val future = MediaController.Builder(app, SessionToken(app, component)).buildAsync()
        idleUntil { future.isDone }
        val controller = future.get()
        assertTrue(controller.isConnected)
        assertEquals(Player.STATE_IDLE, controller.playbackState)

        service.destroy()
        idleUntil { !controller.isConnected }
        assertFalse(controller.isConnected)
    }
}

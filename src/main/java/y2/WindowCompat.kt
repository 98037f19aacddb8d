package y2

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Whether the window's content fits inside the system bars: androidx.core's WindowCompat. */
object h0_2 {
    @JvmStatic
    fun a(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}

typealias g0_2 = h0_2

/** The window's insets controller (WindowInsetsControllerCompat). */
open class g1_2(window: Window, keyboard: v0.b_2) {
    private val controller = WindowInsetsControllerCompat(window, keyboard.view ?: window.decorView)

    /** Hides the system bars. */
    fun k() = controller.hide(WindowInsetsCompat.Type.systemBars())

    /** Lets a swipe show the hidden bars for a moment. */
    fun p() {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

typealias f1_2 = g1_2
typealias e1_2 = g1_2

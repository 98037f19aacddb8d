package v0

import android.app.Activity
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * Built over an activity: its splash screen (core-splashscreen), installed by [a]. Built over a
 * view: the soft keyboard controller handed to the window insets controller (y2.g1_2).
 */
open class b_2 private constructor(private val activity: Activity?, val view: View?) {
    constructor(activity: Activity) : this(activity, null)
    constructor(view: View) : this(null, view)

    fun a() {
        activity!!.installSplashScreen()
    }
}

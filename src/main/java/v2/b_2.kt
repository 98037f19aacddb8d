package v2

import android.app.Activity

/** The splash screen of an activity on Android 12 and up; installSplashScreen picks the API. */
class b_2(activity: Activity) : v0.b_2(activity)

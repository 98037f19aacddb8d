package app.ui3

import com.meltetor.app.data.model.Channel

/** Plays a channel (ActionCallback2 kind 0 is the one the main screen hands on). */
typealias NavigationCallback = (Channel) -> Unit

/** The home screen's search-change slot, as MainContentLambda fills it. */
typealias ActionCallback3 = app.screens.ActivityAction


package app.screens

import app.ui3.RefreshAction
import com.meltetor.app.ui.main.MainActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * The main activity's nullary actions handed to PlaylistsContent (kinds 0-4: header, footer,
 * overlay, leading and trailing slots). The home screen draws none of those slots, so invoking
 * one does nothing.
 */
class ActivityCallback(val activity: MainActivity, val kind: Int) : RefreshAction {
    override fun invoke() {}
}

/** The search-change slot of PlaylistsContent; like [ActivityCallback], it does nothing. */
class ActivityAction(val activity: MainActivity) : Function<Unit>

/** MainContentLambda kind 5's section content, which nothing builds; it draws nothing. */
class AnimatedSectionContent(val strings: Any?, val state: Any?, val kind: Int) :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {}
}

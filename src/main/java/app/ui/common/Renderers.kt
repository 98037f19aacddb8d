package app.ui.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/** Content drawn inside an AnimatedVisibility: the host calls `invoke(this)` from its content. */
interface ContentRenderer {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope)
}

/** A section of composable content the host calls `invoke()` on. */
interface SectionContent {
    @Composable
    fun invoke()
}

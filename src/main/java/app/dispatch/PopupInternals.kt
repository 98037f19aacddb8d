package app.dispatch

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupPositionProvider

/** A popup's layout (internal to Compose UI): its position provider and position update. */
interface PopupLayout {
    fun setPositionProvider(provider: PopupPositionProvider)
    fun updatePosition()
}

/** An effect with nothing to undo. */
class NoOpEffectResult : DisposableEffectResult {
    override fun dispose() {}
}

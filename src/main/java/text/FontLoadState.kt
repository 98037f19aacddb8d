package text

import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat

/** A state that never changes. */
class FixedState(override val value: Boolean) : State<Boolean>

/** The emoji init callback of the font-load state; [state] and [owner] are the state and its holder. */
class LoadCallback(@JvmField val state: Any, @JvmField val owner: Any) : EmojiCompat.InitCallback()

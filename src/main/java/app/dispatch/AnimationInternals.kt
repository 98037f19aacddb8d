package app.dispatch

import androidx.compose.runtime.MutableState

/** An infinite transition: its animations and running flag. */
interface InfiniteTransition {
    val animations: Animations
    val isRunning: MutableState<Any?>

    interface Animations {
        fun add(animation: InfiniteAnimation)
    }
}

/** One animation of an infinite transition. */
interface InfiniteAnimation

/** A transition: its child transitions and animations. */
interface Transition {
    val transitions: MutableCollection<Transition>
    val animations: MutableCollection<TransitionAnimationState>
}

/** A deferred animation. */
interface DeferredAnimation

/** A transition animation state. */
interface TransitionAnimationState

/** What a registration made (kind 0..4) holds to undo it. */
class Registration(@JvmField val owner: Any, @JvmField val entry: Any, @JvmField val kind: Int)

package p

import androidx.compose.runtime.MutableState

/** An infinite transition: its animations and running flag. */
interface f0_2 {
    val a: Animations
    val b: MutableState<Any?>

    interface Animations {
        fun b(animation: d0)
    }
}

/** One animation of an infinite transition. */
interface d0

/** A transition: its child transitions and animations. */
interface b1_2 {
    val i: MutableCollection<b1_2>
    val h: MutableCollection<z0_2>
}

/** A deferred animation. */
interface x0_2

/** A transition animation state. */
interface z0_2

/** What a registration made (kind 0..4) holds to undo it. */
class g0_2(@JvmField val owner: Any, @JvmField val entry: Any, @JvmField val kind: Int)

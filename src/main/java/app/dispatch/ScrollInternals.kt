package app.dispatch

/** A scrollable's pending delta. */
interface PendingScrollDelta {
    var delta: Float
}

/** A pointer input node's target. */
interface PointerInputTarget

/** Scrolling logic: reversed, and scrolling by a packed delta from a scope. */
interface ScrollingLogic {
    val reverseDirection: Boolean
    fun scrollBy(scope: ScrollScope, delta: Long, source: Int): Long
}

/** A scroll scope. */
interface ScrollScope

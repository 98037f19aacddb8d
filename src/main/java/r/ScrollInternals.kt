package r

/** A scrollable's pending delta. */
interface c2_2 {
    var e: Float
}

/** A pointer input node's target. */
interface j_2

/** Scrolling logic: reversed, and scrolling by a packed delta from a scope. */
interface r1_2 {
    val d: Boolean
    fun a(scope: b1_2, delta: Long, source: Int): Long
}

/** A scroll scope. */
interface b1_2

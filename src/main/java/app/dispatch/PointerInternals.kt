package app.dispatch

/** A pointer change: its position, and consuming it. */
interface PointerChange {
    val position: Long
    fun consume()
}

/** The pointer interop filter's touch handler. */
interface TouchFilter {
    val onTouchEvent: ((Any?) -> Any?)?
}

/** A pointer input node holder. */
interface PointerInputHolder {
    val node: Node

    interface Node {
        fun l(value: PointerInputTarget)
    }
}
/** A Compose gesture internal that LoadPlaylistCoroutine's unreached mode 2 names. */
interface GestureDetector

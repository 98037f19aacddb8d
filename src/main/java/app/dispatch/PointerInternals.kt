package app.dispatch

/** A pointer change: its position, and consuming it. */
interface PointerChange {
    val c: Long
    fun a()
}

/** The pointer interop filter's touch handler. */
interface TouchFilter {
    val a: ((Any?) -> Any?)?
}

/** A pointer input node holder. */
interface PointerInputHolder {
    val a: Node

    interface Node {
        fun l(value: PointerInputTarget)
    }
}
/** A Compose gesture internal that LoadPlaylistCoroutine's unreached mode 2 names. */
interface GestureDetector

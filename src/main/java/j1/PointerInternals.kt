package j1

/** A pointer change: its position, and consuming it. */
interface s_2 {
    val c: Long
    fun a()
}

/** The pointer interop filter's touch handler. */
interface w_2 {
    val a: ((Any?) -> Any?)?
}

/** A pointer input node holder. */
interface h_2 {
    val a: Node

    interface Node {
        fun l(value: r.j_2)
    }
}
/** A Compose gesture internal that LoadPlaylistCoroutine's unreached mode 2 names. */
interface d0

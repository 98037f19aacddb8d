package z

/** Compose gesture internals that LoadPlaylistCoroutine's unreached mode 2 names. */
interface m0_2

@Suppress("UNUSED_PARAMETER")
class u_2(detector: j1.d0, state: m0_2, continuation: Any?, kind: Int)

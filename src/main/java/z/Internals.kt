package z

/** Compose gesture internals that LoadPlaylistCoroutine's unreached mode 2 names. */
interface GestureState

@Suppress("UNUSED_PARAMETER")
class GestureBlock(detector: j1.GestureDetector, state: GestureState, continuation: Any?, kind: Int)

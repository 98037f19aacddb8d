package app.dispatch

/** Compose gesture internals that LoadPlaylistCoroutine's unreached mode 2 names. */
interface GestureState

@Suppress("UNUSED_PARAMETER")
class GestureBlock(detector: GestureDetector, state: GestureState, continuation: Any?, kind: Int)

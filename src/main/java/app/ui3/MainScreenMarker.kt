package app.ui3

/** The main screen's file class as explicit-composer code names it: reading [initMarker] loads it first. */
object MainScreenKt {
    @JvmField val initMarker: Any = Any()
}

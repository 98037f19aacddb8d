package app.dispatch

/** A text field's owner: its state. */
interface TextFieldOwner {
    val state: Any?
}

/** The typeface request cache: its lock and result cache. */
interface TypefaceRequestCache {
    val lock: Any
    val resultCache: Any
}

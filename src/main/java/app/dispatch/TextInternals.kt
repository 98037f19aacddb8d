package app.dispatch

/** A text field's owner: its state. */
interface TextFieldOwner {
    val e: Any?
}

/** The typeface request cache: its lock and result cache. */
interface TypefaceRequestCache {
    val e: Any
    val f: Any
}

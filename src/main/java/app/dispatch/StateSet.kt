package app.dispatch

/** A set of read or written states. */
@Suppress("ClassName")
interface StateSet {
    fun add(value: Any?): Boolean
}

package app.dispatch

/** A set of read or written states. */
interface StateSet {
    fun add(value: Any?): Boolean
}

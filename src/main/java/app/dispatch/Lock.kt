package app.dispatch

/** A lock object. */
@Suppress("ClassName")
interface Lock

package a1

/** A lock object. */
@Suppress("ClassName")
interface Lock

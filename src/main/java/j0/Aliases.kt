package j0

/** A set of read or written states. */
@Suppress("ClassName")
interface c_2 {
    fun add(value: Any?): Boolean
}

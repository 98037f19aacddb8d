package z0

/** A colour, packed. */
interface s_2 {
    val a: Long
}

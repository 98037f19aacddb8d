package z0

/** A colour, packed. */
interface PackedColor {
    val value: Long
}

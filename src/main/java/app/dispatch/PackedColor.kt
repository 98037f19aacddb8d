package app.dispatch

/** A colour, packed. */
interface PackedColor {
    val value: Long
}

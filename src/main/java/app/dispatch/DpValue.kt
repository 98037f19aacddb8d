package app.dispatch

/** A Dp: its value. */
interface DpValue {
    val value: Float
}

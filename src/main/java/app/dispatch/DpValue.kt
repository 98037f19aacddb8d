package app.dispatch

/** A Dp: its value. */
@Suppress("ClassName")
interface DpValue {
    val value: Float
}

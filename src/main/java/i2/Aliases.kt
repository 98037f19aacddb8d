package i2

/** A Dp: its value. */
@Suppress("ClassName")
interface DpValue {
    val value: Float
}

package i2

/** A Dp: its value. */
@Suppress("ClassName")
interface e_2 {
    val d: Float
}

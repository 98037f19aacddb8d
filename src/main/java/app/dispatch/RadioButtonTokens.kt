package app.dispatch

/** Radio button tokens: the icon size, in dp. */
object RadioButtonTokens {
    @JvmField
    val iconSize = 20f
}

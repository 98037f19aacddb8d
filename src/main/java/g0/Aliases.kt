package g0

/** Radio button tokens: the icon size, in dp. */
object m_2 {
    @JvmField
    val a = 20f
}

package defaults

/** The source Defaults reads at class initialisation. */
object Constants {
    @JvmField
    val source: Any? = null
}

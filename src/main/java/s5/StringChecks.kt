package s5

/** Kotlin's text checks under the name the callers use. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

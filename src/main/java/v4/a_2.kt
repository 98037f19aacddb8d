package v4

@Suppress("ClassName")
object a_2 {
    /** Adds [suppressed] to [exception]'s suppressed exceptions. */
    @JvmStatic
    fun a(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}

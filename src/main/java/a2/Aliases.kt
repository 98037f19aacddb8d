package a2

/** An LRU cache: put and remove. */
@Suppress("ClassName")
interface b_2 {
    fun b(key: Any?, value: Any?): Any?
    fun c(key: Any?): Any?
}

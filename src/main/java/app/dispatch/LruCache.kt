package app.dispatch

/** An LRU cache: put and remove. */
interface LruCache {
    fun put(key: Any?, value: Any?): Any?
    fun remove(key: Any?): Any?
}

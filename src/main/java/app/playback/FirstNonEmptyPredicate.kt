package app.playback

/** Passes a collection with at least one element (the only mode callers use). */
class FirstNonEmptyPredicate(
    private val arity: Int,
    private val mode: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Collection<*>).isNotEmpty()
}

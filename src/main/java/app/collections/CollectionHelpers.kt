package app.collections

/** Collection helpers the lowered code calls by name. */
object CollectionHelpers {
    /** The elements of [items] as a set, in their order. */
    @JvmStatic
    fun toSet(items: Iterable<*>): Set<Any?> = LinkedHashSet<Any?>().apply { items.forEach { add(it) } }
}

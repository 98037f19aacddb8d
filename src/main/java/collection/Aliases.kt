package collection

import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

typealias OpenHashMap = MutableScatterMap<Any?, Any?>
typealias LongSparseMap = LongSparseArray<Any?>

/** An empty map of the default capacity; the argument is the merged constructor's unused marker. */
@Suppress("UNUSED_PARAMETER")
fun LongSparseMap(marker: Nothing?): LongSparseMap = LongSparseArray()

val OpenHashMap.metadata: LongArray get() = ScatterFields.metadata(this)
val OpenHashMap.keys: Array<Any?> get() = ScatterFields.keys(this)
val OpenHashMap.values: Array<Any?> get() = ScatterFields.values(this)
fun OpenHashMap.removeValueAt(index: Int): Any? = ScatterFields.removeValueAt(this, index)
fun OpenHashMap.findInsertIndex(key: Any?): Int = ScatterFields.findInsertIndex(this, key)
val LongSparseMap.keys: LongArray get() = ScatterFields.keys(this)
val LongSparseMap.values: Array<Any?> get() = ScatterFields.values(this)
val LongSparseMap.size: Int get() = ScatterFields.size(this)
var LongSparseMap.garbage: Boolean
    get() = ScatterFields.garbage(this)
    set(value) = ScatterFields.setGarbage(this, value)

/** A scatter set of scopes with its table open, as the scope map's inlined code reads it. */
class OpenHashSet {
    private val set = MutableScatterSet<Any?>()
    val metadata: LongArray get() = ScatterFields.metadata(set)
    val elements: Array<Any?> get() = ScatterFields.elements(set)
    val capacity: Int get() = set.capacity
    fun removeElementAt(index: Int) = ScatterFields.removeElementAt(set, index)
    fun isEmpty() = set.isEmpty()
    fun add(element: Any?) = set.add(element)
}

object ScatterDefaults {
    @JvmField
    val EMPTY_GROUP: LongArray = ScatterFields.emptyGroup()
}

object SparseDefaults {
    @JvmField
    val DELETED: Any = ScatterFields.deleted()
}

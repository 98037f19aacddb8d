/*
 * Extension properties and functions expose the internal tables of androidx collection types to
 * Kotlin code by delegating each call to ScatterFields' Java accessors. OpenHashSet wraps its own
 * MutableScatterSet in the same way. Two objects hold the library's shared empty-group and deleted
 * markers as static fields.
 */
package collection

import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet

/**
 * These return the map's own arrays, since ScatterFields reads the fields directly, so writes
 * through them change the map.
 */
val MutableScatterMap<Any?, Any?>.metadata: LongArray get() = ScatterFields.metadata(this)
val MutableScatterMap<Any?, Any?>.keys: Array<Any?> get() = ScatterFields.keys(this)
val MutableScatterMap<Any?, Any?>.values: Array<Any?> get() = ScatterFields.values(this)
fun MutableScatterMap<Any?, Any?>.removeValueAt(index: Int): Any? = ScatterFields.removeValueAt(this, index)
fun MutableScatterMap<Any?, Any?>.findInsertIndex(key: Any?): Int = ScatterFields.findInsertIndex(this, key)
/**
 * The LongSparseArray members read through reflection, so a field that cannot be found fails on
 * each access with IllegalStateException.
 */
val LongSparseArray<Any?>.keys: LongArray get() = ScatterFields.keys(this)
val LongSparseArray<Any?>.values: Array<Any?> get() = ScatterFields.values(this)
val LongSparseArray<Any?>.size: Int get() = ScatterFields.size(this)
var LongSparseArray<Any?>.garbage: Boolean
    get() = ScatterFields.garbage(this)
    set(value) = ScatterFields.setGarbage(this, value)

/** A scatter set of scopes with its table open, as the scope map's inlined code reads it. */
class OpenHashSet {
    private val set = MutableScatterSet<Any?>()
    // The set is private, so its tables can be reached only through these members.
    val metadata: LongArray get() = ScatterFields.metadata(set)
    val elements: Array<Any?> get() = ScatterFields.elements(set)
    val capacity: Int get() = set.capacity
    fun removeElementAt(index: Int) = ScatterFields.removeElementAt(set, index)
    fun isEmpty() = set.isEmpty()
    fun add(element: Any?) = set.add(element)
}

object ScatterDefaults {
    /**
     * JvmField makes the marker a plain static field that is read once when the object
     * initializes.
     */
    @JvmField
    val EMPTY_GROUP: LongArray = ScatterFields.emptyGroup()
}

object SparseDefaults {
    @JvmField
    val DELETED: Any = ScatterFields.deleted()
}

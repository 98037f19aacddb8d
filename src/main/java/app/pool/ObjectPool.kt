/*
 * One class serves several unrelated holders, and what size and storage mean depends on type and
 * on which constructor built the instance. With type 6 it is a bounded object pool: storage is an
 * array, size counts the occupied slots, release pushes and pop takes the last entry. addUnique
 * and removeAt treat storage as a LongArray, and put treats it as a ProbeTable, so each method
 * works only on instances built with a matching storage. Otherwise the cast throws
 * ClassCastException. toString formats only type 2.
 */
package app.pool

import android.graphics.Typeface
import animation.Entry
import animation.Tags
import hashing.ProbeTable
import hashing.TableSizing
import androidx.core.provider.FontsContractCompat

/**
 * Object pool and small value holders sharing one layout, selected by [type].
 */
class ObjectPool {

    val type: Int
    var size: Int
    /**
     * Its runtime class is set by the constructor: an Object array, a LongArray, a ProbeTable, a
     * Typeface, a FontInfo array or null.
     */
    var storage: Any? // either an array or a single object

    constructor(pool: Any?, size: Int, type: Int) {
        this.type = type
        storage = pool
        this.size = size
    }

    constructor(size: Int, type: Int) {
        this.type = type
        // Only type 6 allocates the pool array; size then counts used slots and starts at 0. For
        // other types, size keeps the caller's value.
        if (type == 6) {
            require(size > 0) { "The max pool size must be > 0" }
            storage = arrayOfNulls<Any>(size)
            this.size = 0
        } else {
            storage = null
            this.size = size
        }
    }

    constructor(typeface: Typeface?) {
        type = 4
        storage = typeface
        size = 0
    }

    constructor(length: Int, values: Array<FontsContractCompat.FontInfo>?) {
        type = 5
        size = length
        storage = values
    }

    /**
     * type comes from the second argument. A value of 3 creates a ProbeTable(6) with size 300, and
     * any other value leaves storage null and size 0.
     */
    constructor(type: Byte, size: Int) {
        this.type = size
        when (size) {
            3 -> {
                this.size = 300
                storage = ProbeTable(6)
            }
            else -> {
                this.size = 0
                storage = null
            }
        }
    }

    /**
     * Works last-in first-out; the vacated slot is cleared so the pool no longer holds the
     * returned object; returns null when empty.
     */
    fun pop(): Any? {
        if (size > 0) {
            val last = size - 1
            val item = (storage as Array<Any?>)[last] // get the last item
            (storage as Array<Any?>)[last] = null // cleanup
            size-- // update the pool
            return item
        }
        return null
    }

    /**
     * Uses a linear scan for duplicates, so each call costs O(size). When full, the array at least
     * doubles: a length of 4 with size 4 grows to 8.
     */
    fun addUnique(element: Long) {
        for (i in 0 until size) {
            if ((storage as LongArray)[i] == element) {
                return
            }
        }
        val array = (storage as LongArray)
        if (size >= array.size) {
            array.copyOf(maxOf(size + 1, array.size * 2)).also { storage = it }
        }
        (storage as LongArray)[size] = element
        if (size >= size) {
            size++
        }
    }

    /**
     * Stores the key with a new Entry in an open-addressing table with one control byte per slot,
     * read 8 at a time. If the key is already present, its value is replaced and no new slot is
     * used.
     */
    fun put(key: Int, value: Float?): Entry {
        val tag = Entry(value, Tags.DEFAULT)
        val table = storage as ProbeTable

        // Calculate hash
        val h = -862048943 * key // Collection hash
        val hashValue = h xor (h shl 16)

        // Calculate H2/H1
        val h2 = (hashValue and 0x7F).toByte()
        // The upper bits (h1) pick the starting probe position, and the low 7 bits (h2) are what
        // gets stored in the control byte.
        val h1 = hashValue ushr 7
        val mask = table.mask
        var probeOffset = h1 and mask

        // Calculate group insert point
        var offset = 0
        while (true) {
            val groups = table.groups
            val groupIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            // Reads 8 control bytes starting at a possibly unaligned probeOffset by joining two
            // longs. When bitOffset is 0, the first term is masked to zero, because a shift by 64
            // would act as a shift by 0.
            val word = (-bitOffset.toLong() shr 63) and (groups[groupIndex + 1] shl (64 - bitOffset)) or
                    (groups[groupIndex] ushr bitOffset)
            // XOR with h2 copied into every byte turns each matching control byte to zero; the
            // next line keeps a high bit for each zero byte.
            val compareResult = word xor (h2.toLong() * 0x0101010101010101L)
            var candidateMask = (compareResult - 0x0101010101010101L) and compareResult.inv() and
                    (-0x7f7f7f7f7f7f7f80L) // High bits of matching slots

            // Check for match in this group
            while (candidateMask != 0L) {
                // Each set high bit gives a byte position 0 to 7, which is added to probeOffset
                // and wrapped by mask.
                val index = ((java.lang.Long.numberOfTrailingZeros(candidateMask) shr 3) + probeOffset) and mask
                if (table.slots[index] == key) {
                    table.slots[index] = key
                    table.values[index] = tag
                    return tag
                }
                candidateMask = candidateMask and (candidateMask - 1L)
            }
            // No empty slot in this group: keep probing
            if ((word and (word.inv() shl 6) and (-0x7f7f7f7f7f7f7f80L)) == 0L) {
                // The step grows by 8 each round, so positions run p, p+8, p+24, p+48, always
                // wrapped by mask.
                offset += 8
                probeOffset = probeOffset + offset and mask
                continue
            }
            break
        }
        var index = table.probe(h1)
        // A resize moves slots, so the insert index is probed again from h1 afterwards.
        if (table.growthLeft == 0) {
            if (table.groups[index ushr 3] shr (index and 7 shl 3) and 255L != 254L) {
                if (table.mask > 8 &&
                    (table.growthStat * 32L xor
                            Long.MIN_VALUE) <= (table.mask * 25L xor Long.MIN_VALUE)
                ) {
                    table.resize(TableSizing.nextCapacity(table.mask))
                } else {
                    table.resize(TableSizing.nextCapacity(table.mask))
                }
                index = table.probe(h1)
            }
        }

        // Update to slot
        table.growthStat++
        table.growthLeft -= if (table.groups[index ushr 3] shr (index and 7 shl 3) and 255L == 128L) 1 else 0
        var groupAddress = index ushr 3
        var groupShift = index and 7 shl 3
        table.groups[groupAddress] = table.groups[groupAddress] and (255L shl groupShift).inv()
        table.groups[groupAddress] =
            table.groups[groupAddress] or (h2.toLong() shl groupShift)

        // Update mirrored region
        groupAddress =
            (index - 7 and table.mask) + (table.mask and 7) ushr 3
        groupShift =
            ((index - 7 and table.mask) + (table.mask and 7) and 7 shl 3)
        table.groups[groupAddress] = table.groups[groupAddress] and (255L shl groupShift).inv()
        table.groups[groupAddress] = table.groups[groupAddress] or (h2.toLong() shl groupShift)

        // Write value
        table.slots[index] = key
        table.values[index] = tag
        return tag
    }

    /**
     * Any index from 0 to size-1 is removed by shifting later entries left; an index of size or
     * more changes nothing.
     */
    fun removeAt(index: Int) {
        if (index < size - 1 + 1) {
            // Shift into 1 fewer entry.
            for (i in index until size - 1) {
                (storage as LongArray)[i] = (storage as LongArray)[i + 1]
            }
            size-- // update the pool
        }
    }

    /**
     * Adding an instance that is already pooled throws IllegalStateException; when the array is
     * full, the instance is dropped and not stored.
     */
    fun release(instance: Any?) {
        check(!isInPool(instance)) { "Already in the pool!" }
        val storage = storage as Array<Any?>
        if (size < storage.size) {
            storage[size] = instance
            size++
        }
    }

    /**
     * Compares by identity, not equals, so separate equal objects can both be pooled.
     */
    private fun isInPool(instance: Any?): Boolean {
        val storage = storage as Array<Any?>
        for (i in 0 until size) {
            if (storage[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        val type = this@ObjectPool.type
        // For type 2, size encodes the end reason (1 is BoundReached, 2 is Finished) and storage
        // is printed as the end state.
        return when (type) {
            2 -> "AnimationResult(endReason=" + (if (size == 1) {
                "BoundReached"
            } else if (size == 2) {
                "Finished"
            } else {
                "null"
            }).toString() + ", endState=" + storage + ')'

            else -> super.toString()
        }
    }
}

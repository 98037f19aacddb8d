package containers

object SearchHelpers {
    /** Index of [value] in the first [size] sorted keys, or the inverse of its insertion point. */
    fun binarySearch(keys: LongArray, size: Int, value: Long): Int = java.util.Arrays.binarySearch(keys, 0, size, value)
}

package util

import kotlin.math.abs
import kotlin.math.sign

object FontScaleInterpolation {
    /**
     * [value] looked up in [sourceValues] (ascending) and mapped linearly onto [targetValues]; past
     * the last point the last ratio holds, below the first the line runs from 0.
     */
    fun interpolate(value: Float, targetValues: FloatArray, sourceValues: FloatArray): Float {
        val x = abs(value)
        val index = sourceValues.binarySearch(x)
        if (index >= 0) return value.sign * targetValues[index]
        val upper = -(index + 1)
        if (upper >= sourceValues.size) {
            val last = sourceValues.size - 1
            return if (sourceValues[last] == 0f) 0f else value * targetValues[last] / sourceValues[last]
        }
        val startX = if (upper == 0) 0f else sourceValues[upper - 1]
        val startY = if (upper == 0) 0f else targetValues[upper - 1]
        val fraction = (x - startX) / (sourceValues[upper] - startX)
        return value.sign * (startY + (targetValues[upper] - startY) * fraction)
    }
}

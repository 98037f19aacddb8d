package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

typealias AnimVector = AnimationVector
typealias FloatSpec = FloatAnimationSpec
typealias SpringFloatSpec = FloatSpringSpec

/** VectorizedAnimationSpec under the member names the merged helper overrides. */
interface VectorSpec {
    fun isInfinite(): Boolean
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

/** VectorizedFiniteAnimationSpec: a spec that ends. */
interface FiniteVectorSpec : VectorSpec

/** A keyframe: its value and the easing from it (KeyframesSpec.KeyframeEntity, internal constructor). */
class Entry(@JvmField val value: Float?, @JvmField val easing: androidx.compose.animation.core.Easing)

object Tags {
    @JvmField
    val DEFAULT: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}

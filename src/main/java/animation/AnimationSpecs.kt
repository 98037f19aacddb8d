package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** VectorizedAnimationSpec under the member names AppServiceHelper overrides. */
interface VectorSpec {
    fun isInfinite(): Boolean
    fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long
    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector
}

/** VectorizedFiniteAnimationSpec: a spec that ends. */
interface FiniteVectorSpec : VectorSpec

/** A keyframe: its value and the easing from it (KeyframesSpec.KeyframeEntity, internal constructor). */
class Entry(@JvmField val value: Float?, @JvmField val easing: Easing)

object Tags {
    @JvmField
    val DEFAULT: Easing = LinearEasing
}

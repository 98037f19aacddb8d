package spec

import androidx.compose.animation.core.FloatAnimationSpec


/** Compose's per-dimension float specs (Animations, internal to animation-core). */
interface SpecProvider {
    fun get(index: Int): FloatAnimationSpec
}

/** The default scroll spec holder of AppServiceHelper's kind 27. */
class DefaultSpecs private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultSpecs()

        @JvmField
        val DEFAULT: Any = INSTANCE
    }
}

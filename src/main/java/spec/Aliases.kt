package spec

import animation.FloatSpec

/** Compose's per-dimension float specs (Animations, internal to animation-core). */
interface SpecProvider {
    fun get(index: Int): FloatSpec
}

/** The default scroll spec holder of the merged helper's kind 27. */
class DefaultSpecs private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultSpecs()

        @JvmField
        val DEFAULT: Any = INSTANCE
    }
}

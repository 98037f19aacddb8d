package foundation

import androidx.compose.ui.unit.Density

/** Fling distance and duration for a friction and density (Compose's FlingCalculator, internal). */
class FlingCalculator(@JvmField val friction: Float, @JvmField val density: Density)

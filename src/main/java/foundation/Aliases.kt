package foundation

import android.view.ViewConfiguration
import androidx.compose.ui.unit.Density

/** The platform's fling friction. */
object FrictionDefaults {
    @JvmField
    val DEFAULT: Float = ViewConfiguration.getScrollFriction()
}

/** Fling distance and duration for a friction and density (Compose's FlingCalculator, internal). */
class DecayCalculator(@JvmField val friction: Float, @JvmField val density: Density)

package ui.brush

import kotlin.jvm.internal.Lambda

/**
 * The result type is Any, so callers must cast it to Float or TextForegroundStyle.
 */
class BrushAlphaProvider(
    val style: TextForegroundStyle,
    val value: Int
) : Lambda<Any>(0), () -> Any {

    // 0 yields the brush's alpha, anything else the brush itself.
    override fun invoke(): Any =
        when (value) {
            0 -> style.alpha
            else -> style
        }
}

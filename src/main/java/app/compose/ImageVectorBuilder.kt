/*
 * Wraps ImageVector.Builder for callers that pass plain floats and a packed fill. Construct the
 * builder, add paths through the companion's addPath, then call build once.
 */
package app.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder as explicit-composer code builds it: sizes in dp, tint, blend mode and mirroring. */
class ImageVectorBuilder(
    name: String,
    width: Float,
    height: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tint: Long,
    @Suppress("UNUSED_PARAMETER") blendMode: Int,
    autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    /**
     * width and height become dp, while the viewport stays in plain units, so path coordinates are
     * in viewport space.
     */
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    /**
     * ImageVector.Builder refuses a second build, so each wrapper yields one ImageVector.
     */
    fun build(): ImageVector = real.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            // The SolidFill's colour becomes a SolidColor brush. Fill alpha, stroke and fill type
            // keep addPath's defaults.
            builder.real.addPath(nodes, fill = SolidColor(fill.color))
        }

        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.real.addPath(nodes, fill = fill)
        }
    }
}

/** Path fill types as ints: the default, non-zero (Compose's PathFillType.NonZero). */
object FillTypes {
    const val NON_ZERO = 0
}

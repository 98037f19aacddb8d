package d1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Compose's vector path builder in the form the lowered icon code builds it (an unused int). */
class PathBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = real.nodes

    fun moveTo(x: Float, y: Float) = real.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = real.lineTo(x, y)
    fun lineToRelative(dx: Float, dy: Float) = real.lineToRelative(dx, dy)
    fun horizontalLineTo(x: Float) = real.horizontalLineTo(x)
    fun horizontalLineToRelative(dx: Float) = real.horizontalLineToRelative(dx)
    fun verticalLineTo(y: Float) = real.verticalLineTo(y)
    fun verticalLineToRelative(dy: Float) = real.verticalLineToRelative(dy)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = real.curveTo(x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = real.reflectiveCurveTo(x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun close() = real.close()

    // the same steps under the lowered Kotlin code's names
    val d get() = nodes
    fun i(x: Float, y: Float) = real.moveTo(x, y)
    fun g(x: Float, y: Float) = real.lineTo(x, y)
    fun h(dx: Float, dy: Float) = real.lineToRelative(dx, dy)
    fun e(x: Float) = real.horizontalLineTo(x)
    fun f(dx: Float) = real.horizontalLineToRelative(dx)
    fun m(y: Float) = real.verticalLineTo(y)
    fun n(dy: Float) = real.verticalLineToRelative(dy)
    fun b() = real.close()
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = real.curveTo(x1, y1, x2, y2, x3, y3)
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
}

typealias g_2 = PathBuilder
typealias e_2 = ImageVectorBuilder

object i0_2 {
    const val a = PathFillType.DEFAULT
}

/** ImageVector.Builder as the lowered code builds it: sizes in dp, tint, blend mode and mirroring. */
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
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = real.build()
    fun b(): ImageVector = real.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: z0.SolidColor) {
            builder.real.addPath(nodes, fill = SolidColor(fill.color))
        }

        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.real.addPath(nodes, fill = fill)
        }
    }
}

object PathFillType {
    const val DEFAULT = 0
}

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector

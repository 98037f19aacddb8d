/*
 * Builds the video PlayerView with the built-in controller hidden, fit scaling, a transparent
 * shutter and a subtitle style from the given size and colours.
 */
package app.player.ui

import android.content.Context
import android.util.TypedValue
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import android.graphics.Color

internal class PlayerViewFactory(
    private val fontSize: Float, private val textColor: Int, private val backgroundColor: Int
) : (Context) -> PlayerView {
    override fun invoke(ctx: Context): PlayerView {
        return PlayerView(ctx).apply {
            useController = false
            // RESIZE_MODE_FIT keeps the video's aspect ratio, leaving bars rather than cropping.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            setShutterBackgroundColor(Color.TRANSPARENT)
            subtitleView?.apply {
                // The size is in sp, so the system font scale still enlarges it.
                setFixedTextSize(
                    TypedValue.COMPLEX_UNIT_SP, fontSize
                )
                // Window colour 0 is fully transparent, and edges get an opaque black drop shadow
                // with the default typeface. PlayerViewUpdater builds the same style, so change
                // both together.
                setStyle(
                    CaptionStyleCompat(
                        textColor,
                        backgroundColor,
                        0,
                        CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                        0xFF000000.toInt(),
                        null
                    )
                )
            }
        }
    }
}

/*
 * Lets code that holds a Composer draw foundation's Image by wrapping the call in a composable
 * lambda and running it with that composer.
 */
package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** foundation's Image for callers that pass the composer it was given. */
object ImageBridge {
    /**
     * default is never read, so callers must pass every Image argument explicitly.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun image(
        painter: Painter, description: String?, modifier: Modifier, alignment: Alignment, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        // Only changed is passed on to the lambda, and composer is what it runs in.
        val body: @Composable () -> Unit = { Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

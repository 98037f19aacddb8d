/*
 * Runs Compose's AnimatedVisibility for callers that hold a Composer and change flags themselves,
 * by wrapping the call in a composable lambda and invoking it with that composer.
 */
package app.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** AnimatedVisibility as Java code calls it; null arguments take their defaults. */
object AnimatedVisibilitySlots {
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: ComposableLambda, composer: Composer, changed: Int,
    ) {
        // Null arguments become a fade plus vertical expand on enter, a fade plus vertical shrink
        // on exit, and the label "AnimatedVisibility".
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier ?: Modifier, enter ?: fadeIn() + expandVertically(), exit ?: fadeOut() + shrinkVertically(), label ?: "AnimatedVisibility") {
                // The AnimatedVisibilityScope goes to content as its receiver, with the current
                // composer and change flags 0.
                content.invoke(this, currentComposer, 0)
            }
        }
        // At runtime a @Composable () -> Unit is a function of (Composer, Int), so this call runs
        // the body in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

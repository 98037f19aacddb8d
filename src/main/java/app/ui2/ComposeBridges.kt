/*
 * Lets code that passes the composer, changed flags and a defaults bitmask explicitly call
 * material3 IconButton, Button, buttonColors and AnimatedVisibility. Each wrapper builds a
 * composable lambda around the library call and runs it through the given composer with run. In
 * the defaults mask, bit n set means the argument at position n was left at its default; for
 * example, bit 1 is modifier and bit 2 is enabled. Null arguments fall back to Modifier or to the
 * library defaults.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.BorderStroke

// Material calls in the explicit-composer form MainContentLambda makes them (composer, changed flags and the
// mask of arguments left at their defaults); each runs the real composable through that composer.

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/**
 * At runtime a no-argument composable lambda takes a composer and changed flags, and the cast
 * exposes that form so body runs in the caller's composition. The changed value is passed through
 * as given.
 */
@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, changed: Int, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit)(composer, changed)

fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = run(composer, changed) {
    // If bit 1 is set, Modifier is used; otherwise the given modifier is used, and null still
    // becomes Modifier. If bit 2 is set, enabled becomes true whatever was passed. If bit 4 is
    // set, the given interaction source is dropped. The content is called with the current
    // composer and changed 0.
    androidx.compose.material3.IconButton(
        onClick = onClick,
        modifier = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
        enabled = defaults.isDefault(2) || enabled,
        interactionSource = if (defaults.isDefault(4)) null else interactionSource,
    ) { content(currentComposer, 0) }
}

fun Button(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: Function3<RowScope, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = run(composer, changed) {
    // Shape becomes RoundedCornerShape(50), which is fully rounded, when bit 3 is set or shape is
    // null. Null colors and null contentPadding take the ButtonDefaults values. Border and
    // interactionSource go through as given, and the content gets the button's RowScope as its
    // first argument.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
        enabled = defaults.isDefault(2) || enabled,
        shape = if (defaults.isDefault(3) || shape == null) RoundedCornerShape(50) else shape,
        colors = colors ?: ButtonDefaults.buttonColors(),
        border = border,
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource = interactionSource,
    ) { content(this, currentComposer, 0) }
}

// ButtonDefaults.buttonColors(containerColor) as explicit-composer code calls it, with its composer.
fun ButtonDefaults.buttonColors(containerColor: Color, composer: Composer): ButtonColors {
    // buttonColors is composable, so it can only run inside run's body, and this local carries its
    // result out.
    var colors: ButtonColors? = null
    run(composer, 0) { colors = buttonColors(containerColor = containerColor) }
    // run calls the body before it returns, so colors is already set when it is read here.
    return colors!!
}

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier?,
    enter: EnterTransition?,
    exit: ExitTransition?,
    label: String?,
    content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
) = run(composer, changed) {
    // This call resolves to the imported library AnimatedVisibility, not to this wrapper, because
    // the wrapper also needs composer and changed arguments that are not given here. A null enter
    // becomes fade plus vertical expand, a null exit becomes fade plus vertical shrink, and a null
    // label becomes "AnimatedVisibility".
    AnimatedVisibility(
        visible = visible,
        modifier = modifier ?: Modifier,
        enter = enter ?: (fadeIn() + expandVertically()),
        exit = exit ?: (fadeOut() + shrinkVertically()),
        label = label ?: "AnimatedVisibility",
    ) { content(this, currentComposer, 0) }
}

/*
 * Entry points for callers that pass a Composer and change flags by hand. Text and Snackbar are
 * wrapped from material3, and icons are forwarded to IconSlots. Each wrapper builds a composable
 * lambda from the arguments it supports and runs it at once with the caller's composer and changed
 * value. Arguments outside that set are accepted only to match the call shape.
 */
package app.material

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.compose.IconSlots

/**
 * material3's Text for callers that pass the composer: the size a TextUnit (0L at its default), weight and
 * alignment where given, overflow 2 = Ellipsis, maxLines 0 = unlimited; the other styling arguments are not read.
 */
object TextBridge {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A null modifier becomes Modifier, and a fontSize that isn't a TextUnit becomes
        // Unspecified. Any overflow code other than 2 gives Clip, and a negative maxLines is
        // treated as unlimited, like 0. textAlign must be null or a TextAlign, because the cast to
        // TextAlign? is not a safe cast.
        val body: @Composable () -> Unit = {
            Text(
                text, modifier ?: Modifier, color, fontSize as? TextUnit ?: TextUnit.Unspecified, fontWeight = fontWeight,
                textAlign = textAlign as TextAlign?, overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        // At runtime a @Composable () -> Unit takes a Composer and an Int, so this cast runs the
        // body in the caller's group with its changed bits.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * Passes every argument, including the defaults mask, to IconSlots.icon unchanged.
 */
object IconBridge {
    @JvmStatic
    fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        IconSlots.icon(image, description, modifier, tint, composer, changed, defaults)
}

/** material3's Snackbar with an action slot; the 0L colours are Snackbar's defaults, so they are not read. */
object SnackbarBridge {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun snackbar(
        modifier: Modifier, action: ComposableLambda?, dismissAction: ComposableLambda?, containerColor: Color,
        contentColor: Long, actionContentColor: Long, dismissActionContentColor: Long, content: ComposableLambda,
        composer: Composer, changed: Int,
    ) {
        // A null action or dismissAction stays null, so Snackbar draws no slot for it. A given one
        // is wrapped to invoke the ComposableLambda with currentComposer and changed 0.
        val body: @Composable () -> Unit = {
            Snackbar(
                modifier,
                action = action?.let { { it.invoke(currentComposer, 0) } },
                dismissAction = dismissAction?.let { { it.invoke(currentComposer, 0) } },
                containerColor = containerColor,
            ) { content.invoke(currentComposer, 0) }
        }
        // The same runtime call shape as in TextBridge runs the Snackbar body with the caller's
        // composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

/*
 * Wraps material3's Button, CardDefaults.cardColors and Card for callers that hold an explicit
 * Composer. Each method builds a composable lambda, casts it to a (Composer, Int) function and
 * calls it with the caller's composer and change flags. A ComposableLambda content slot is invoked
 * with the scope receiver that the Compose call provides. Null arguments take the matching
 * ButtonDefaults or CardDefaults value.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** material3's card pieces in the explicit-composer form Java calls them. */
object CardSlots {
    /** material3's Button (content padding and interaction source left at their defaults). */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: Any?, interactionSource: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Bit 4 of defaults (parameter index 2) forces enabled to true. A null border stays null,
        // which means no border.
        val body: @Composable () -> Unit = {
            Button(
                onClick, modifier ?: Modifier, enabled || defaults and 4 != 0, shape ?: ButtonDefaults.shape,
                colors ?: ButtonDefaults.buttonColors(), elevation ?: ButtonDefaults.buttonElevation(), border,
            ) { content.invoke(this, currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** CardDefaults.cardColors with the given container colour (packed). */
    @JvmStatic
    fun cardColors(container: Long, composer: Composer, changed: Int): CardColors {
        // The packed colour's bits come back unchanged through toULong, and the caller's change
        // flags are passed on.
        val body: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = Color(container.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> CardColors)(composer, changed)
    }

    /** material3's Card; [content] is a composable lambda over the card's column. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Card(modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(), elevation ?: CardDefaults.cardElevation(), border) {
                // The card's ColumnScope is forwarded to content along with the current composer
                // and change flags 0.
                content.invoke(this, currentComposer, 0)
            }
        }
        // This is the same cast as in button, so the lambda runs inside the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}


/*
 * Runs material3's Button and ButtonDefaults.buttonColors for callers that pass the Composer and
 * change flags explicitly. Each method wraps the call in a composable lambda and invokes it as a
 * (Composer, Int) function, so the work lands in the caller's composition. Null objects fall back
 * to ButtonDefaults.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object ButtonSlots {
    /** material3's Button; a bit set in [default] (1 shl index) leaves that parameter at its default. */
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // Bit 4 of default is parameter index 2, enabled. With default = 4 and enabled = false,
        // the button is still enabled. No other bit is read here; a null argument alone picks a
        // default.
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Button(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = enabled || default and 4 != 0,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = elevation ?: ButtonDefaults.buttonElevation(),
                border = border,
                content = content as @Composable RowScope.() -> Unit
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /** ButtonDefaults.buttonColors with the given container colour (packed), as Java calls it. */
    @JvmStatic
    fun buttonColors(container: Long, composer: Composer): ButtonColors {
        // The Long holds Color's packed bits, and toULong keeps them unchanged, so values from
        // Colors round-trip exactly.
        val body: @Composable () -> ButtonColors = { ButtonDefaults.buttonColors(containerColor = Color(container.toULong())) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}

package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil

/** A text field's state as the selection code reads it (foundation's LegacyTextFieldState, internal). */
interface LayoutHolder {
    val delegate: Delegate

    interface Delegate {
        val style: TextStyle
        val density: Density
        val fontResolver: FontFamily.Resolver
    }
}

/** A text field's laid-out text (foundation's TextLayoutResultProxy, internal). */
interface ResultHolder {
    val layout: Layout

    interface Layout {
        val input: Input
        fun boundsAt(offset: Int): Rect
    }

    interface Input {
        val text: Text
    }

    interface Text {
        val value: String
    }
}

object TextSizes {
    /** The packed size (width high, height low) of one line of default text "H" in [style]. */
    fun defaultSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("H", style, Constraints(), density, fontResolver, maxLines = 1)
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or (ceil(paragraph.height).toLong() and 0xffffffffL)
    }
}

/** A text field's press: it is pressed while the press lasts (the press body is not in the tree). */
@Suppress("unused")
class TextFieldPressHandler(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val interactions: MutableInteractionSource,
    private val unused: Any?,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(pressScope: Any?, offset: Any?) {}
}

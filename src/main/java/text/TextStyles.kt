package text

import androidx.compose.ui.text.TextStyle

object TextStyles {
    @JvmField val caption: TextStyle = TextStyle.Default
}

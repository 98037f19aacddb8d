package app.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    val plain = FontWeight.Normal
    val emphasized = FontWeight.Bold
}

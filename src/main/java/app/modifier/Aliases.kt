package app.modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BaseModifier {
    val instance: Modifier = Modifier
}

object Alignments {
    val boxContent = Alignment.BottomCenter
    val columnItems = Alignment.CenterHorizontally
    val rowItems = Alignment.CenterVertically
    val image = Alignment.Center
}

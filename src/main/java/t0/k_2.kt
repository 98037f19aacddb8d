package t0

import androidx.compose.ui.Modifier

object k_2 {
    @JvmField val a: Modifier = Modifier
}

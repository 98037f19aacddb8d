package b2

import androidx.compose.ui.text.font.FontWeight

object m_2 {
    @JvmField val i = FontWeight.Bold
}

package t

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

typealias w0_2 = WindowInsets

/** [base] without [insets]. */
fun w_2(base: WindowInsets, insets: WindowInsets): WindowInsets = base.exclude(insets)

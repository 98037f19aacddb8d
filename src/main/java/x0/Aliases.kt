package x0

import androidx.compose.ui.focus.FocusRequester

typealias j_2 = FocusRequester

fun FocusRequester.a() = requestFocus()

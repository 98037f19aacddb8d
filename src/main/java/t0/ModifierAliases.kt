package t0

typealias n_2 = androidx.compose.ui.Modifier

package t

typealias r0_2 = androidx.compose.foundation.layout.RowScope

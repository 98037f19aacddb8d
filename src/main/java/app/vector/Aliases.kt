package app.vector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector

package app.painter

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter

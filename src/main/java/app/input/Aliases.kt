package app.input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope

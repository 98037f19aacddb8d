package app.screens

// The main screen's callbacks and button contents under the names MainContentLambda gives them.
typealias ActivityListener = app.ui3.PlaylistActions
typealias ActivityHandler = app.ui3.PlaylistSaver
typealias ButtonContent = app.ui3.ButtonContentLambda

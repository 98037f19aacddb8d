package app.screens

// The button contents MainContentLambda names ButtonContent.
typealias ButtonContent = app.ui3.ButtonContentLambda

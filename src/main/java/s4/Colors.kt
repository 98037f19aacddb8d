package s4

typealias AppColors = app.theme.AppColors

val AccentColor get() = app.theme.Accent
val TextPrimary get() = app.theme.TextPrimary
val TextSecondary get() = app.theme.TextSecondary

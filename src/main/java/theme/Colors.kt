package theme

typealias AppColors = app.theme.AppColors

val AccentColor get() = app.theme.Accent
val DividerColor get() = app.theme.DividerColor
val TextPrimary get() = app.theme.TextPrimary
val TextSecondary get() = app.theme.TextSecondary

package app.bootstrap

typealias AppColors = app.theme.AppColors

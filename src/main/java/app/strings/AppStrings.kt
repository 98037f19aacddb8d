package app.strings

typealias AppStrings = app.locale.ButtonStrings

package app.ui3

/** The main screen's sections (the tab bar's destinations); HOME is the start. */
enum class NavSection { HOME, LIVE, MOVIES, SERIES, SEARCH, ACCOUNT, SETTINGS, PLAYLISTS }

package app.importer

data class Error(val message: String) : RefreshResult()

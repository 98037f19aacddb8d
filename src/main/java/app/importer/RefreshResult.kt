package app.importer

/** What downloading and importing a playlist gives: [RefreshSuccess] with the channel count, or [ImportError]. */
sealed class RefreshResult

data class RefreshSuccess(val count: Int) : RefreshResult()

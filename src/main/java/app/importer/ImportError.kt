/*
 * The failure outcome of a playlist refresh, carrying its message.
 */
package app.importer

data class ImportError(val message: String) : RefreshResult()

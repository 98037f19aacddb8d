/*
 * Maps invalidated table ids to the names this observer watches and signals the observer's
 * invalidation channel when any of them match. Ids and names are parallel arrays, and their equal
 * length is checked at construction.
 */
package app.invalidation

import app.bootstrap.LiveQueryObserver

class TableObserver(@JvmField
                    val database: LiveQueryObserver, val tableIds: IntArray, val tableNames: Array<String>) {
    val observedTables: Set<String> = if (tableNames.isEmpty()) emptySet() else setOf(tableNames[0])

    init {
        check(tableIds.size == tableNames.size) { "Check failed." }
    }

    fun onTablesInvalidated(invalidatedTablesIds: Set<Int?>): Unit {
        val tables: Collection<String>
        if (tableIds.isEmpty()) {
            tables = emptySet()
        } else if (tableIds.size == 1) {
            // The single-table case reuses the precomputed set instead of building a new one.
            tables = (if (invalidatedTablesIds.contains(tableIds[0])) observedTables else emptySet())
        } else {
            tables = buildSet {
                var i = 0
                while (i < tableIds.size) {
                    if (invalidatedTablesIds.contains(tableIds[i])) add(tableNames[i])
                    i++
                }
            }
        }
        // trySend does not suspend, and a signal is dropped if the channel has no room.
        if (tables.isNotEmpty()) database.invalidationChannel.trySend(Unit)
    }
}

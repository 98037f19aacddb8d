package app.dispatch

/** Named by SyncTablesCoroutine state 3, which nothing starts. */
interface Dispatcher

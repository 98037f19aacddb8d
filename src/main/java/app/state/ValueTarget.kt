package app.state

/** What SyncTablesCoroutine state 1 forwards values to; nothing starts that state. */
interface ValueTarget

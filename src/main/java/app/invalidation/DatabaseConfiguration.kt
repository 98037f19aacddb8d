package app.invalidation

import android.content.Context
import app.functions.RoomConfig

/**
 * typeConverters and autoMigrationSpecs are constructor parameters only and are not kept.
 */
class DatabaseConfiguration(
    val context: Context,
    val openHelperFactory: RoomConfig,
    val migrationContainer: MigrationSet,
    val callbacks: ArrayList<Any>,
    val journalMode: Int,
    val migrationNotRequiredFrom: LinkedHashSet<Int>,
    typeConverters: ArrayList<Any>,
    autoMigrationSpecs: List<Any>
)

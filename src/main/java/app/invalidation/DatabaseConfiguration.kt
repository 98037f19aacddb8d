package app.invalidation

import android.content.Context
import app.functions.RoomConfig

/**
 * openHelperFactory, typeConverters and autoMigrationSpecs are constructor parameters only and are
 * not kept.
 */
class DatabaseConfiguration(
    val context: Context,
    openHelperFactory: RoomConfig,
    val migrationContainer: MigrationSet,
    val callbacks: ArrayList<Any>,
    val journalMode: Int,
    val migrationNotRequiredFrom: LinkedHashSet<Any>,
    typeConverters: ArrayList<Any>,
    autoMigrationSpecs: ArrayList<Any>
)

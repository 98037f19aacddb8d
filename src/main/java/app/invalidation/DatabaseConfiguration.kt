package app.invalidation

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * typeConverters and autoMigrationSpecs are constructor parameters only and are not kept.
 */
class DatabaseConfiguration(
    val context: Context,
    val openHelperFactory: SupportSQLiteOpenHelper.Factory,
    val migrationContainer: MigrationSet,
    val callbacks: ArrayList<Any>,
    val journalMode: Int,
    val migrationNotRequiredFrom: LinkedHashSet<Int>,
    typeConverters: ArrayList<Any>,
    autoMigrationSpecs: List<Any>
)

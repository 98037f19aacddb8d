package com.meltetor.app.data.db

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.meltetor.app.data.model.Channel
import com.meltetor.app.data.model.Playlist
import java.util.concurrent.Executor
import androidx.arch.core.executor.ArchTaskExecutor

/**
 * The Room database meltetor.db. AppDatabase_Impl is its generated-style implementation; the
 * builder in AppProvidersFactory (Room's init inlined) sets the open helper, callbacks and executors
 * through the members below.
 */
@Database(entities = [Channel::class, Playlist::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistDao

    abstract fun channelDao(): ChannelDao

    lateinit var internalOpenHelper: SupportSQLiteOpenHelper

    override val openHelper: SupportSQLiteOpenHelper
        get() = internalOpenHelper

    lateinit var executor: Executor

    override val queryExecutor: Executor
        get() = executor

    override lateinit var transactionExecutor: Executor

    @Suppress("UNCHECKED_CAST")
    var callbacks: List<Any>?
        get() = mCallbacks
        set(value) {
            mCallbacks = value as List<Callback>?
        }

    val typeConverters: MutableMap<Class<*>, Any> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    override fun <T> getTypeConverter(klass: Class<T>): T? = typeConverters[klass] as T?

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = super.getRequiredTypeConverters()

    fun autoMigrationSpecMap(): MutableMap<Class<out AutoMigrationSpec>, AutoMigrationSpec> = autoMigrationSpecs

    /** Builds the open helper from the builder's configuration. */
    fun createOpenHelper(configuration: app.invalidation.DatabaseConfiguration): SupportSQLiteOpenHelper {
        val executor = ArchTaskExecutor.getIOThreadExecutor()
        @Suppress("UNCHECKED_CAST")
        val callbacks = configuration.callbacks as List<Callback>
        val journalMode = if (configuration.journalMode == 3) JournalMode.WRITE_AHEAD_LOGGING else JournalMode.TRUNCATE
        return createOpenHelper(
            DatabaseConfiguration(
                configuration.context, NAME, configuration.openHelperFactory, configuration.migrationContainer,
                callbacks, false, journalMode, executor, executor, null, true, false,
                configuration.migrationNotRequiredFrom, null, null, null, null, emptyList(), emptyList()
            )
        )
    }

    companion object {
        private const val NAME = "meltetor.db"

        /** Version 2 adds the user agent a playlist entry may carry. */
        @JvmField
        val firstMigration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `channels` ADD COLUMN `userAgent` TEXT NOT NULL DEFAULT ''")
            }
        }

        /** Version 3 adds the content type; existing entries are live channels. */
        @JvmField
        val secondMigration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE `channels` ADD COLUMN `contentType` TEXT NOT NULL DEFAULT 'LIVE'")
            }
        }

        /** Version 4 adds the content-type indices. */
        @JvmField
        val thirdMigration = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_contentType` ON `channels` (`contentType`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_contentType` ON `channels` (`playlistId`, `contentType`)")
            }
        }

        /** openHelper as a clazz, or null; this database's helpers wrap no other helper. */
        @JvmStatic
        fun <T> unwrapOpenHelper(clazz: Class<T>, openHelper: SupportSQLiteOpenHelper): T? =
            if (clazz.isInstance(openHelper)) clazz.cast(openHelper) else null
    }
}

/** RoomDatabase keeps these protected; the builder in AppProvidersFactory reads them. */
val AppDatabase.autoMigrationSpecs: MutableMap<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    get() = autoMigrationSpecMap()

fun AppDatabase.getOpenHelper(): SupportSQLiteOpenHelper = openHelper

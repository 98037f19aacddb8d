/*
 * Supplies Room's concrete database. createOpenHelper wraps a RoomOpenHelper delegate around the
 * configured open helper factory. The delegate creates, validates and drops the two tables and
 * forwards lifecycle events to the registered callbacks. The DAO implementations are built lazily
 * on first request and then reused.
 */
package com.meltetor.app.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.bootstrap.DatabaseSchema
import app.channels.db.ChannelDao_Impl

/** What room-compiler would generate for AppDatabase; the builder finds it by name. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built once per database instance, on first access, and shares this database.
     */
    private val channelDaoImpl by lazy { ChannelDao_Impl(this) }

    private val playlistDaoImpl by lazy { PlaylistDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Room compares this schema version with the stored one to decide whether migrations run,
        // so it has to match the @Database version.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
            override fun createAllTables(db: SupportSQLiteDatabase) = DatabaseSchema.createTables(db)

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `channels`")
                db.execSQL("DROP TABLE IF EXISTS `playlists`")
                // Callbacks hear about the destructive migration only after both tables are gone.
                // A null callback list runs nothing.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The open database is recorded first, so it is in place before the tracker is
                // initialized and the callbacks run.
                mDatabase = db
                // SQLite leaves foreign key enforcement off by default, and the setting holds per
                // connection, so it is turned on at each open.
                db.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) = dropFtsSyncTriggers(db)

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            override fun onValidateSchema(db: SupportSQLiteDatabase) = DatabaseSchema.validateTables(db)
        }, "93130100ab4f8365c006999a3e3c85c7")
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(callback).build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(0), HashMap(0), "channels", "playlists")

    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Foreign key checks are deferred until commit, so the order in which the two tables
            // are emptied inside the transaction does not matter.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            db.execSQL("DELETE FROM `channels`")
            db.execSQL("DELETE FROM `playlists`")
            setTransactionSuccessful()
        } finally {
            // endTransaction runs even on failure, and without setTransactionSuccessful the
            // deletes are rolled back.
            endTransaction()
        }
    }

    /**
     * Neither DAO needs a type converter, so both lists are empty.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        mapOf(ChannelDao::class.java to emptyList(), PlaylistDao::class.java to emptyList())

    override fun channelDao(): ChannelDao = channelDaoImpl

    override fun playlistDao(): PlaylistDao = playlistDaoImpl
}

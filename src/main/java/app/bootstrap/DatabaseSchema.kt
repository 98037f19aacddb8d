/*
 * Creates and checks the database's two tables, channels and playlists, plus the master table that
 * stores the schema identity hash. createTables runs its statements in order on a new database.
 * validateTables reads each table's actual shape back through TableInfo.read and compares it with
 * an expected TableInfo built by hand, so both methods must describe the same columns, keys and
 * indices. The first table that does not match ends validation with a failure result whose message
 * holds both shapes.
 */
package app.bootstrap

import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.IOException
import java.util.Arrays

/**
 * The schema of meltetor.db, which AppDatabase_Impl's open helper creates and checks.
 */
object DatabaseSchema {
    @JvmStatic
    fun createTables(db: SupportSQLiteDatabase) {
        // SQLite accepts a foreign key to playlists before that table exists. With foreign
        // keys enabled, deleting a playlist deletes its channels.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `tvgId` TEXT NOT NULL, `tvgName` TEXT NOT NULL, `tvgLogo` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userAgent` TEXT NOT NULL, `contentType` TEXT NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Each index is non-unique, and each covers one column except the last; IF NOT EXISTS lets
        // the script run again on an existing database without failing.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_groupTitle` ON `channels` (`groupTitle`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_name` ON `channels` (`name`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_contentType` ON `channels` (`contentType`)")
        // Every column and index created here must be repeated in validateTables, or
        // validation reports a mismatch.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_contentType` ON `channels` (`playlistId`, `contentType`)")
        // Every column is NOT NULL, so each insert must supply all of them apart from id, which
        // SQLite assigns when it is left out.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL)")
        // Room reads this hash back when it opens the file, to tell whether the file was created
        // with this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row with id 42, so rerunning replaces the hash
        // instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93130100ab4f8365c006999a3e3c85c7')")
    }

    @JvmStatic
    @Throws(IOException::class)
    fun validateTables(db: SupportSQLiteDatabase): ValidationResult {
        // The capacity 13 equals the column count of channels. Each Column gives the name, the
        // affinity, the NOT NULL flag, the position in the primary key (1 for id, 0 for a column
        // outside the key), the default value and the origin.
        val columns = HashMap<String, TableInfo.Column>(13)
        columns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("playlistId", TableInfo.Column("playlistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("tvgId", TableInfo.Column("tvgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("tvgName", TableInfo.Column("tvgName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("tvgLogo", TableInfo.Column("tvgLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("lastWatched", TableInfo.Column("lastWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("userAgent", TableInfo.Column("userAgent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("contentType", TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeys = HashSet<TableInfo.ForeignKey>(1)
        // This mirrors ON DELETE CASCADE and ON UPDATE NO ACTION from the channels DDL.
        foreignKeys.add(
            TableInfo.ForeignKey("playlists", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id"))
        )
        // Each index must match the DDL by name, uniqueness (false here), column order and sort
        // order; the composite index lists playlistId before contentType, as it is created.
        val indices = HashSet<TableInfo.Index>(5)
        indices.add(TableInfo.Index("index_channels_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")))
        indices.add(TableInfo.Index("index_channels_groupTitle", false, Arrays.asList("groupTitle"), Arrays.asList("ASC")))
        indices.add(TableInfo.Index("index_channels_name", false, Arrays.asList("name"), Arrays.asList("ASC")))
        indices.add(TableInfo.Index("index_channels_contentType", false, Arrays.asList("contentType"), Arrays.asList("ASC")))
        indices.add(
            TableInfo.Index(
                "index_channels_playlistId_contentType", false,
                Arrays.asList("playlistId", "contentType"), Arrays.asList("ASC", "ASC")
            )
        )
        // TableInfo equality compares the name, columns, foreign keys and indices, so any extra or
        // missing column or index in the file makes the two unequal.
        val channelsExpected = TableInfo("channels", columns, foreignKeys, indices)
        val channelsFound = TableInfo.read(db, "channels")
        // A channels mismatch returns at once, so playlists is not read. The message carries
        // both schemas.
        if (channelsExpected != channelsFound) {
            return ValidationResult(
                false,
                "channels(com.meltetor.app.data.model.Channel).\n Expected:\n" + channelsExpected + "\n Found:\n" + channelsFound
            )
        }
        // The same check for playlists: six columns, with id as the only primary-key column.
        val playlistColumns = HashMap<String, TableInfo.Column>(6)
        playlistColumns.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        playlistColumns.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        playlistColumns.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        playlistColumns.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        playlistColumns.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        playlistColumns.put("channelCount", TableInfo.Column("channelCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // playlists is expected to have no foreign keys or indices. Adding one to its DDL
        // requires adding it here.
        val playlistForeignKeys = HashSet<TableInfo.ForeignKey>(0)
        val playlistIndices = HashSet<TableInfo.Index>(0)
        val playlistsExpected = TableInfo("playlists", playlistColumns, playlistForeignKeys, playlistIndices)
        val playlistsFound = TableInfo.read(db, "playlists")
        // Reaching this point means channels already matched; a playlists mismatch fails with its
        // own message.
        if (playlistsExpected != playlistsFound) {
            return ValidationResult(
                false,
                "playlists(com.meltetor.app.data.model.Playlist).\n Expected:\n" + playlistsExpected + "\n Found:\n" + playlistsFound
            )
        }
        // Both tables matched, and a valid result carries no message.
        return ValidationResult(true, null)
    }
}

package app.bootstrap

import room.ValidationResult
import schema.TableColumn
import schema.TableForeignKey
import schema.TableIndex
import schema.TableSchema
import sqlite.SqlDatabase
import sqlite.execSql
import java.io.IOException
import java.util.Arrays

/**
 * The schema of meltetor.db, which AppDatabase_Impl's open helper creates and checks. It stood in
 * AppServiceHelper's companion and was moved here so that it builds on its own.
 */
object DatabaseSchema {
    @JvmStatic
    fun createTables(db: SqlDatabase) {
        // SQLite accepts a foreign key to playlists before that table exists. With foreign
        // keys enabled, deleting a playlist deletes its channels.
        db.execSql("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `tvgId` TEXT NOT NULL, `tvgName` TEXT NOT NULL, `tvgLogo` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `userAgent` TEXT NOT NULL, `contentType` TEXT NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_channels_groupTitle` ON `channels` (`groupTitle`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_channels_name` ON `channels` (`name`)")
        db.execSql("CREATE INDEX IF NOT EXISTS `index_channels_contentType` ON `channels` (`contentType`)")
        // Every column and index created here must be repeated in validateTables, or
        // validation reports a mismatch.
        db.execSql("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_contentType` ON `channels` (`playlistId`, `contentType`)")
        db.execSql("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL)")
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row with id 42, so rerunning replaces the hash
        // instead of failing on the primary key.
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93130100ab4f8365c006999a3e3c85c7')")
    }

    @JvmStatic
    @Throws(IOException::class)
    fun validateTables(db: SqlDatabase): ValidationResult {
        val columns = HashMap<String, TableColumn>(13)
        columns.put("id", TableColumn(1, "id", "INTEGER", null, true, 1))
        columns.put("playlistId", TableColumn(0, "playlistId", "INTEGER", null, true, 1))
        columns.put("name", TableColumn(0, "name", "TEXT", null, true, 1))
        columns.put("url", TableColumn(0, "url", "TEXT", null, true, 1))
        columns.put("groupTitle", TableColumn(0, "groupTitle", "TEXT", null, true, 1))
        columns.put("tvgId", TableColumn(0, "tvgId", "TEXT", null, true, 1))
        columns.put("tvgName", TableColumn(0, "tvgName", "TEXT", null, true, 1))
        columns.put("tvgLogo", TableColumn(0, "tvgLogo", "TEXT", null, true, 1))
        columns.put("isFavorite", TableColumn(0, "isFavorite", "INTEGER", null, true, 1))
        columns.put("lastWatched", TableColumn(0, "lastWatched", "INTEGER", null, true, 1))
        columns.put("sortOrder", TableColumn(0, "sortOrder", "INTEGER", null, true, 1))
        columns.put("userAgent", TableColumn(0, "userAgent", "TEXT", null, true, 1))
        columns.put("contentType", TableColumn(0, "contentType", "TEXT", null, true, 1))
        val foreignKeys = HashSet<TableForeignKey>(1)
        // This mirrors ON DELETE CASCADE and ON UPDATE NO ACTION from the channels DDL.
        foreignKeys.add(
            TableForeignKey("playlists", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id"))
        )
        val indices = HashSet<TableIndex>(5)
        indices.add(TableIndex("index_channels_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")))
        indices.add(TableIndex("index_channels_groupTitle", false, Arrays.asList("groupTitle"), Arrays.asList("ASC")))
        indices.add(TableIndex("index_channels_name", false, Arrays.asList("name"), Arrays.asList("ASC")))
        indices.add(TableIndex("index_channels_contentType", false, Arrays.asList("contentType"), Arrays.asList("ASC")))
        indices.add(
            TableIndex(
                "index_channels_playlistId_contentType", false,
                Arrays.asList("playlistId", "contentType"), Arrays.asList("ASC", "ASC")
            )
        )
        val channelsExpected = TableSchema("channels", columns, foreignKeys, indices)
        val channelsFound = TableSchema.read(db, "channels")
        // A channels mismatch returns at once, so playlists is not read. The message carries
        // both schemas.
        if (channelsExpected != channelsFound) {
            return ValidationResult(
                false,
                "channels(com.meltetor.app.data.model.Channel).\n Expected:\n" + channelsExpected + "\n Found:\n" + channelsFound
            )
        }
        val playlistColumns = HashMap<String, TableColumn>(6)
        playlistColumns.put("id", TableColumn(1, "id", "INTEGER", null, true, 1))
        playlistColumns.put("name", TableColumn(0, "name", "TEXT", null, true, 1))
        playlistColumns.put("url", TableColumn(0, "url", "TEXT", null, true, 1))
        playlistColumns.put("isActive", TableColumn(0, "isActive", "INTEGER", null, true, 1))
        playlistColumns.put("lastUpdated", TableColumn(0, "lastUpdated", "INTEGER", null, true, 1))
        playlistColumns.put("channelCount", TableColumn(0, "channelCount", "INTEGER", null, true, 1))
        // playlists is expected to have no foreign keys or indices. Adding one to its DDL
        // requires adding it here.
        val playlistForeignKeys = HashSet<TableForeignKey>(0)
        val playlistIndices = HashSet<TableIndex>(0)
        val playlistsExpected = TableSchema("playlists", playlistColumns, playlistForeignKeys, playlistIndices)
        val playlistsFound = TableSchema.read(db, "playlists")
        if (playlistsExpected != playlistsFound) {
            return ValidationResult(
                false,
                "playlists(com.meltetor.app.data.model.Playlist).\n Expected:\n" + playlistsExpected + "\n Found:\n" + playlistsFound
            )
        }
        return ValidationResult(true, null)
    }
}

/*
 * Implements the channel reads and writes over the app database. Every read builds a SQL string
 * that keeps only rows of active playlists, binds its string arguments to a pooled query, and
 * hands it to LiveQuery.flow together with a kind number for ChannelQueryCallable; that flow
 * observes both tables. Every write runs through CoroutinesRoom.execute in a transaction, either
 * through a callable object or through one of the shared statements the constructor prepares.
 */
package app.channels.db;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltetor.app.data.db.AppDatabase_Impl;
import com.meltetor.app.data.db.ChannelDao;
import com.meltetor.app.data.db.LiveQuery;
import com.meltetor.app.data.model.Channel;
import com.meltetor.app.data.model.ContentType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The channel DAO's implementation, as room-compiler would generate it. Reads observe both tables
 * because only channels of active playlists are listed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChannelDao_Impl implements ChannelDao {
    // This is a subquery rather than a join: a channel row is kept only while its playlistId names
    // a playlist with isActive = 1, so deactivating a playlist hides its channels from every read
    // here.
    private static final String ACTIVE = "playlistId IN (SELECT id FROM playlists WHERE isActive = 1)";

    // Both tables are observed, so changing a playlist's isActive runs the channel queries again
    // even when no channel row changed.
    private static final String[] TABLES = {"channels", "playlists"};

    public final AppDatabase_Impl database;

    private final ChannelPlaylistInsertAdapter insertAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement setFavoriteStatement;

    public final SharedSQLiteStatement setLastWatchedStatement;

    private final SharedSQLiteStatement clearRecentStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public ChannelDao_Impl(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ChannelPlaylistInsertAdapter(this, database);
        // Each number is passed to ChannelPlaylistStatement as its kind; each field holds one
        // shared statement that is compiled once and reused across calls.
        this.deleteStatement = new ChannelPlaylistStatement(database, 0);
        this.setFavoriteStatement = new ChannelPlaylistStatement(database, 1);
        this.setLastWatchedStatement = new ChannelPlaylistStatement(database, 2);
        this.clearRecentStatement = new ChannelPlaylistStatement(database, 3);
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM channels";
            }
        };
    }

    /** Stores a ContentType by its name. */
    public static String toStorageValue(final ContentType type) {
        return type.name();
    }

    /** Reads a stored name back; an unknown name throws IllegalArgumentException. */
    public static ContentType fromStorageValue(final ChannelDao_Impl dao, final String value) {
        return ContentType.valueOf(value);
    }

    private Flow query(final String sql, final int kind, final String... args) {
        // acquire takes a pooled query sized for args.length bindings. SQL parameters count from
        // 1, so args[0] binds to the first ?; for example, getByParent binds parentId to 1 and the
        // type's name to 2.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            statement.bindString(i + 1, args[i]);
        }
        return LiveQuery.flow(database, TABLES, new ChannelQueryCallable(this, statement, kind));
    }

    @Override
    public Flow<List<Channel>> getAll(final ContentType type) {
        return query("SELECT * FROM channels WHERE contentType = ? AND " + ACTIVE + " ORDER BY playlistId, sortOrder", 0,
                toStorageValue(type));
    }

    @Override
    public Flow<List<Channel>> getByParent(final String parentId, final ContentType type) {
        return query("SELECT * FROM channels WHERE groupTitle = ? AND contentType = ? AND " + ACTIVE
                + " ORDER BY playlistId, sortOrder", 1, parentId, toStorageValue(type));
    }

    @Override
    public Flow<List<Channel>> search(final String query, final ContentType type) {
        // The pattern is '%' || query || '%', so "news" matches any name containing it and an
        // empty query matches every name. SQLite's LIKE ignores ASCII case, and a % or _ inside
        // the query acts as a wildcard.
        return query("SELECT * FROM channels WHERE name LIKE '%' || ? || '%' AND contentType = ? AND " + ACTIVE
                + " ORDER BY name", 2, query, toStorageValue(type));
    }

    @Override
    public Flow<List<Channel>> searchAll(final String query) {
        return query("SELECT * FROM channels WHERE name LIKE '%' || ? || '%' AND " + ACTIVE + " ORDER BY name", 3, query);
    }

    @Override
    public Flow<List<String>> getGroups(final ContentType type) {
        return query("SELECT DISTINCT groupTitle FROM channels WHERE contentType = ? AND " + ACTIVE + " ORDER BY groupTitle", 4,
                toStorageValue(type));
    }

    @Override
    public Flow<List<Channel>> getRecent() {
        // A lastWatched of 0 counts as never watched; results come newest first.
        return query("SELECT * FROM channels WHERE lastWatched > 0 AND " + ACTIVE + " ORDER BY lastWatched DESC", 5);
    }

    @Override
    public Object insertAll(final List<Channel> channels, final Continuation<? super Unit> completion) {
        // Passing true runs the block on Room's transaction dispatcher, and the block still opens
        // its own transaction, so either the whole list is inserted or none of it is.
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            database.beginTransaction();
            try {
                insertAdapter.insert(channels);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction in finally commits only if setTransactionSuccessful ran, so a
                // throw from insert rolls back every row of the batch.
                database.endTransaction();
            }
        }, completion);
    }

    @Override
    public Object deleteByPlaylist(final long playlistId, final Continuation<? super Unit> completion) {
        return CoroutinesRoom.Companion.execute(database, true, new DeleteChannelsCallable(this, playlistId), (Continuation) completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> completion) {
        // deleteAll and clearRecent both go through update, because neither statement takes
        // arguments.
        return update(deleteAllStatement, completion);
    }

    @Override
    public Object setFavorite(final long id, final boolean isFavorite, final Continuation<? super Unit> completion) {
        return CoroutinesRoom.Companion.execute(database, true, new SetFavoriteCallable(this, isFavorite, id), (Continuation) completion);
    }

    @Override
    public Object updateLastWatched(final long id, final long timestamp, final Continuation<? super Unit> completion) {
        return CoroutinesRoom.Companion.execute(database, true, new SetLastWatchedCallable(this, timestamp, id), (Continuation) completion);
    }

    @Override
    public Object clearRecent(final Continuation<? super Unit> completion) {
        return update(clearRecentStatement, completion);
    }

    /** Runs a statement without parameters in its own transaction. */
    private Object update(final SharedSQLiteStatement statement, final Continuation<? super Unit> completion) {
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back to the shared statement even when executing or committing throws.
            final SupportSQLiteStatement stmt = statement.acquire();
            try {
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                statement.release(stmt);
            }
            return Unit.INSTANCE;
        }, completion);
    }
}

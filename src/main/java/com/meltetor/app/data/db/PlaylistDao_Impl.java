/*
 * Implements the playlist DAO on top of Room. getAll returns a live query over the playlists table
 * that runs again after each change to it. insert, update, delete and updateStats each run as a
 * write inside their own transaction through CoroutinesRoom. The update adapter reuses the insert
 * adapter's binding for the first six placeholders and then binds the id again for the WHERE
 * clause. delete and updateStats share one helper that binds long arguments in order, so each
 * caller's argument order must match the placeholders of its statement.
 */
package com.meltetor.app.data.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meltetor.app.data.model.Playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.channels.db.ChannelPlaylistInsertAdapter;
import app.channels.db.ChannelPlaylistStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** What room-compiler would generate for PlaylistDao. */
public final class PlaylistDao_Impl implements PlaylistDao {
    private final AppDatabase_Impl database;

    private final ChannelPlaylistInsertAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter<Playlist> updateAdapter;

    private final SharedSQLiteStatement deleteStatement;

    private final SharedSQLiteStatement updateStatsStatement;

    public PlaylistDao_Impl(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ChannelPlaylistInsertAdapter(database);
        // Binding 1 to 6 through the insert adapter and then the id at 7 only works if the insert
        // adapter binds exactly the six columns in the order the SET clause lists them. UPDATE OR
        // ABORT fails the statement on a constraint conflict instead of replacing the row.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Playlist>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`url` = ?,`isActive` = ?,`lastUpdated` = ?,`channelCount` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Playlist value) {
                insertAdapter.bind(statement, value);
                statement.bindLong(7, value.getId());
            }
        };
        // Rows in channels that point at the deleted id go with it, through Channel's ON DELETE
        // CASCADE foreign key.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM playlists WHERE id = ?";
            }
        };
        // The 4 is passed to ChannelPlaylistStatement as it stands. updateStats binds
        // channelCount, lastUpdated and id to this statement in that order.
        this.updateStatsStatement = new ChannelPlaylistStatement(database, 4);
    }

    @Override
    public Flow<List<Playlist>> getAll() {
        // The query is acquired once per getAll call and takes no arguments. Each re-run of the
        // callable reuses it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM playlists ORDER BY id", 0);
        return LiveQuery.flow(database, new String[]{"playlists"}, new Callable<List<Playlist>>() {
            @Override
            public List<Playlist> call() {
                // The cursor is closed in finally, so an exception while mapping rows still
                // releases it.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indexes are looked up by name on each run. A missing column throws
                    // instead of reading the wrong position.
                    final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int isActive = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    final int lastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    final int channelCount = CursorUtil.getColumnIndexOrThrow(cursor, "channelCount");
                    // An empty table gives an empty list, not null.
                    final List<Playlist> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isActive is stored as an integer. 0 reads as false and any other value
                        // reads as true.
                        result.add(new Playlist(cursor.getLong(id), cursor.getString(name), cursor.getString(url),
                                cursor.getInt(isActive) != 0, cursor.getLong(lastUpdated), cursor.getInt(channelCount)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is handed back only when the callable is garbage-collected, so
                // it stays usable for every re-run until then.
                statement.release();
            }
        });
    }

    @Override
    public Object insert(final Playlist playlist, final Continuation<? super Long> completion) {
        // Passing true makes CoroutinesRoom treat this as a transaction. setTransactionSuccessful
        // must come before endTransaction for the insert to commit. If insertAndReturnId throws,
        // the finally block ends the transaction without committing.
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            database.beginTransaction();
            try {
                final long id = insertAdapter.insertAndReturnId(playlist);
                database.setTransactionSuccessful();
                return id;
            } finally {
                database.endTransaction();
            }
        }, completion);
    }

    @Override
    public Object update(final Playlist playlist, final Continuation<? super Unit> completion) {
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            database.beginTransaction();
            try {
                // handle runs the UPDATE. A playlist whose id matches no row changes nothing and
                // raises no error.
                updateAdapter.handle(playlist);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }, completion);
    }

    @Override
    public Object delete(final long id, final Continuation<? super Unit> completion) {
        // The id is bound to the single placeholder, ?1.
        return execute(deleteStatement, completion, id);
    }

    @Override
    public Object updateStats(final long id, final int channelCount, final long lastUpdated,
            final Continuation<? super Unit> completion) {
        // Arguments are bound in the order given. For example, updateStats(5, 120, 1700) binds
        // ?1=120, ?2=1700 and ?3=5.
        return execute(updateStatsStatement, completion, channelCount, lastUpdated, id);
    }

    /** Runs statement with args bound in order, in its own transaction. */
    private Object execute(final SharedSQLiteStatement statement, final Continuation<? super Unit> completion,
            final long... args) {
        return CoroutinesRoom.Companion.execute(database, true, () -> {
            // Arguments are bound before the transaction begins. The outer finally returns the
            // shared statement to its holder even if the update or the commit throws.
            final SupportSQLiteStatement stmt = statement.acquire();
            for (int i = 0; i < args.length; i++) {
                stmt.bindLong(i + 1, args[i]);
            }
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

/*
 * Sets or clears a channel's favorite flag in a single transaction, using the DAO's shared update
 * statement. It binds the flag as 1 or 0 at position 1 and the channel id at position 2, runs the
 * update, and always hands the statement back to the DAO.
 */
package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;


public final class SetFavoriteCallable implements Callable<Object> {
    public final ChannelDao_Impl dao;

    public final boolean isFavorite;

    public final long channelId;

    public SetFavoriteCallable(final ChannelDao_Impl dao, final boolean isFavorite,
            final long channelId) {
        this.dao = dao;
        this.isFavorite = isFavorite;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        // Runs the update inside its own transaction.
        final AppDatabase _database = dao.database;
        // Shared through the DAO, so the statement must be released after use for other callers to
        // acquire it again.
        final SharedSQLiteStatement _statement = dao.setFavoriteStatement;
        final SupportSQLiteStatement _stmt = _statement.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, matching how the flag is read back, where only nonzero
        // counts as true.
        final int favoriteResult = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, favoriteResult);
        _argIndex = 2;
        // Index 2 is the channel id in WHERE id = ?; an id that matches no row changes nothing.
        _stmt.bindLong(_argIndex, channelId);
        try {
            _database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Reached only when the update returns normally. Both finally blocks, endTransaction
                // then release, run whether or not it threw.
                _database.setTransactionSuccessful();
            } finally {
                _database.endTransaction();
            }
        } finally {
            _statement.release(_stmt);
        }
        // Returns Unit without reporting how many rows changed.
        return Unit.INSTANCE;
    }
}

package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;


public final class SetLastWatchedCallable implements Callable<Object> {
    public final ChannelDao_Impl dao;

    public final long lastWatched;

    public final long channelId;

    public SetLastWatchedCallable(final ChannelDao_Impl dao, final long lastWatched,
            final long channelId) {
        this.dao = dao;
        this.lastWatched = lastWatched;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        // Runs the update inside its own transaction.
        final AppDatabase _database = dao.database;
        final SharedSQLiteStatement _statement = dao.setLastWatchedStatement;
        final SupportSQLiteStatement _stmt = _statement.acquire();
        int _argIndex = 1;
        // Index 1 is the new value. Passing 0 leaves this channel in the same state the clear-all
        // statement produces.
        _stmt.bindLong(_argIndex, lastWatched);
        _argIndex = 2;
        // Index 2 is the channel id. An unknown id changes nothing, and the call still returns
        // Unit.
        _stmt.bindLong(_argIndex, channelId);
        try {
            _database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                _database.setTransactionSuccessful();
            } finally {
                _database.endTransaction();
            }
        } finally {
            // Runs after endTransaction, even when the inner block throws.
            _statement.release(_stmt);
        }
        return Unit.INSTANCE;
    }
}

package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;
import com.meltetor.app.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import app.invalidation.t_2;

import s3.i_2;

import v4.o_2;

public final class SetLastWatchedCallable implements Callable<Object> {
    public final AddPlaylistCallback dao;

    public final long lastWatched;

    public final long channelId;

    public SetLastWatchedCallable(final AddPlaylistCallback dao, final long lastWatched,
            final long channelId) {
        this.dao = dao;
        this.lastWatched = lastWatched;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        // Runs the update inside its own transaction.
        final AppDatabase _database = (AppDatabase_Impl) dao.database;
        final t_2 _statement = (ChannelPlaylistStatement) dao.setLastWatchedStatement;
        final i_2 _stmt = _statement.a();
        int _argIndex = 1;
        // Index 1 is the new value. Passing 0 leaves this channel in the same state the clear-all
        // statement produces.
        _stmt.c(_argIndex, lastWatched);
        _argIndex = 2;
        // Index 2 is the channel id. An unknown id changes nothing, and the call still returns
        // o_2.a.
        _stmt.c(_argIndex, channelId);
        try {
            _database.b();
            try {
                _stmt.f();
                _database.n();
            } finally {
                _database.j();
            }
        } finally {
            // Runs after j, even when the inner block throws.
            _statement.d(_stmt);
        }
        return o_2.a;
    }
}

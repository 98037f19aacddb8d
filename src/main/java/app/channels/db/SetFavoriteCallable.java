package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;
import com.meltetor.app.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import app.invalidation.t_2;

import s3.i_2;

import v4.o_2;

public final class SetFavoriteCallable implements Callable<Object> {
    public final AddPlaylistCallback dao;

    public final boolean isFavorite;

    public final long channelId;

    public SetFavoriteCallable(final AddPlaylistCallback dao, final boolean isFavorite,
            final long channelId) {
        this.dao = dao;
        this.isFavorite = isFavorite;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        // Runs the update inside its own transaction.
        final AppDatabase _database = (AppDatabase_Impl) dao.database;
        final t_2 _statement = (ChannelPlaylistStatement) dao.setFavoriteStatement;
        final i_2 _stmt = _statement.a();
        int _argIndex = 1;
        // Stored as 1 or 0; ChannelQueryCallable reads any non-zero value back as true.
        final int favoriteResult = isFavorite ? 1 : 0;
        _stmt.c(_argIndex, favoriteResult);
        // Index 2 is the id in the WHERE clause. An id with no matching row changes nothing.
        _argIndex = 2;
        _stmt.c(_argIndex, channelId);
        try {
            _database.b();
            try {
                _stmt.f();
                // Reached only when f returns normally. Both finally blocks, j then d, run whether
                // or not it threw.
                _database.n();
            } finally {
                _database.j();
            }
        } finally {
            _statement.d(_stmt);
        }
        return o_2.a;
    }
}

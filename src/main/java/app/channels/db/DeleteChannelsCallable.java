package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;
import com.meltetor.app.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import app.invalidation.t_2;

import s3.i_2;

import v4.o_2;

public final class DeleteChannelsCallable implements Callable<Object> {
    public final AddPlaylistCallback dao;

    public final long playlistId;

    public DeleteChannelsCallable(final AddPlaylistCallback dao, final long playlistId) {
        this.dao = dao;
        this.playlistId = playlistId;
    }

    @Override
    public final Object call() {
        // Runs the delete inside its own transaction.
        final AppDatabase _database = (AppDatabase_Impl) dao.database;
        final t_2 _statement = (ChannelPlaylistStatement) dao.deleteStatement;
        // The only parameter, at index 1, is the playlist id. A playlist with no channels deletes
        // nothing and still returns o_2.a.
        final i_2 _stmt = _statement.a();
        int _argIndex = 1;
        _stmt.c(_argIndex, playlistId);
        try {
            _database.b();
            try {
                _stmt.f();
                // Reached only if f returns without throwing; j below runs on every path.
                _database.n();
            } finally {
                _database.j();
            }
        } finally {
            // Hands the statement back even when the inner block throws.
            _statement.d(_stmt);
        }
        return o_2.a;
    }}

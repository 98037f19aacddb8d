package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;
import com.meltetor.app.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;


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
        final SharedSQLiteStatement _statement = (ChannelPlaylistStatement) dao.deleteStatement;
        // The only parameter, at index 1, is the playlist id. A playlist with no channels deletes
        // nothing and still returns Unit.INSTANCE.
        final SupportSQLiteStatement _stmt = _statement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
            _database.b();
            try {
                _stmt.executeUpdateDelete();
                // Reached only if f returns without throwing; j below runs on every path.
                _database.n();
            } finally {
                _database.j();
            }
        } finally {
            // Hands the statement back even when the inner block throws.
            _statement.release(_stmt);
        }
        return Unit.INSTANCE;
    }}

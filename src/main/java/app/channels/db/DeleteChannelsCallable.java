package app.channels.db;

import com.meltetor.app.data.db.AppDatabase;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;


public final class DeleteChannelsCallable implements Callable<Object> {
    public final ChannelDao_Impl dao;

    public final long playlistId;

    public DeleteChannelsCallable(final ChannelDao_Impl dao, final long playlistId) {
        this.dao = dao;
        this.playlistId = playlistId;
    }

    @Override
    public final Object call() {
        // Runs the delete inside its own transaction.
        final AppDatabase _database = dao.database;
        final SharedSQLiteStatement _statement = dao.deleteStatement;
        // The only parameter, at index 1, is the playlist id. A playlist with no channels deletes
        // nothing and still returns Unit.
        final SupportSQLiteStatement _stmt = _statement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, playlistId);
        try {
            _database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Reached only if the delete returns without throwing; endTransaction runs on every
                // path.
                _database.setTransactionSuccessful();
            } finally {
                _database.endTransaction();
            }
        } finally {
            // Hands the statement back even when the inner block throws.
            _statement.release(_stmt);
        }
        return Unit.INSTANCE;
    }}

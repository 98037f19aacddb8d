package app.db;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Opens the application's database.
 */
public interface DbOpenHelper extends Closeable {

    /** Opens the database for writing. */
    SupportSQLiteDatabase getWritableDatabase();

    /** Enables or disables write-ahead logging. */
    void setWriteAheadLoggingEnabled(boolean enabled);
}

package app.db;

import java.io.Closeable;

import database.SupportSqliteDatabase;

/**
 * Opens the application's database.
 */
public interface DbOpenHelper extends Closeable {

    /** Opens the database for writing. */
    SupportSqliteDatabase getWritableDatabase();

    /** Enables or disables write-ahead logging. */
    void setWriteAheadLoggingEnabled(boolean enabled);
}

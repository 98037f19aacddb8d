/*
 * Sets statement parameters by int position, one setter per value kind plus bindNull; being
 * Closeable, a binder is released through close.
 */
package app.db;

import java.io.Closeable;

/**
 * Binds values to the numbered parameters of a statement.
 */
public interface StatementBinder extends Closeable {

    void bindString(
            int index,
            String      value);

    void bindDouble(
            int     index,
            double  value);

    void bindLong(
            int       index,
            long      value);

    void bindBlob(
            int index,
            byte[]  value);

    void bindNull(
            int index);
}

package app.db;

import java.io.Closeable;

/**
 * Binds values to the numbered parameters of a statement.
 */
public interface StatementBinder extends Closeable {

    /**
     * Each call binds one value to the statement parameter at the given index.
     */
    void bindString(
            int currentBinderIndex,
            String      value);

    void bindDouble(
            int     binderIndex,
            double  value);

    void bindLong(
            int       bindIndex,
            long      value);

    void bindBlob(
            int binderIndex,
            byte[]  value);

    /**
     * Binds SQL NULL at that index.
     */
    void bindNull(
            int parameterIndex);
}

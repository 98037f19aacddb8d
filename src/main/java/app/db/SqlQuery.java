package app.db;

/**
 * A query: SQL text plus the values to bind to its parameters.
 */
public interface SqlQuery {

    String sql();

    /**
     * Binds this query's values to the parameters that appear in sql().
     */
    void bindTo(StatementBinder statement);
}

package unnamed;

import java.util.List;

/**
 * Stand-in for Room's query logging API (androidx.room 2.3+, newer than the served 2.2.5): the
 * callback a query-intercepting database (CursorResultHelper) hands each SQL statement it runs,
 * with the statement's bound arguments, on its callback executor.
 */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** Room's RoomDatabase.QueryCallback: told each statement and its bound arguments. */
    public interface Options {
        void execute(String sql, List<Object> bindArgs);
    }
}

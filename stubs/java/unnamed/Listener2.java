package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Room's query-interceptor program (androidx.room 2.3+, newer than the served
 * 2.2.5): a program a query binds its arguments to so that they can be logged; handler keeps the
 * bound arguments by their 1-based index.
 */
public final class Listener2 implements SupportSQLiteProgram {
    public final List<Object> handler = new ArrayList<>();

    private void save(int index, Object value) {
        int position = index - 1;
        while (handler.size() <= position) {
            handler.add(null);
        }
        handler.set(position, value);
    }

    @Override
    public void bindNull(int index) {
        save(index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        save(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        save(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        save(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        save(index, value);
    }

    @Override
    public void clearBindings() {
        handler.clear();
    }

    @Override
    public void close() {
    }
}

/*
 * Inserts a Translation row through a shared prepared statement, binding key to column 1 and value
 * to column 2. Either one is stored as SQL NULL when it is null.
 */
package unnamed;

import com.belmelio.grow.app.data.model.Translation;

public abstract class TranslationBinder<T> extends StatementAdapter {
    public TranslationBinder(LocalDatabase __db) {
        super(__db);
    }

    /**
     * T is cast to Translation, so any other type fails with ClassCastException before anything is
     * bound.
     */
    public final void bind(final T translation) {
        final SqlStatement _stmt = acquire();
        try {
            final Translation __entity = (Translation) translation;
            if (__entity.getKey() == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, __entity.getKey());
            }
            if (__entity.getValue() == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, __entity.getValue());
            }
            _stmt.executeInsert();
        } catch (Throwable e) {
            release(_stmt);
            throw e;
        }
        // Hand the shared statement back once it has run.
        if (_stmt == statement) {
            lock.set(false);
        }
    }
}

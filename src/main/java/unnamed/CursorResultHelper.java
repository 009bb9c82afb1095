/*
 * Wraps a SupportSQLiteDatabase so that queries, execSQL calls, compiled statements and
 * transaction steps are first reported to query through queryCallbackExecutor and then run on
 * delegate. Transaction steps are reported as fixed text, while insert, delete, update and the
 * settings and status calls go straight to delegate unreported. Each report is queued before the
 * delegate call, so a statement is reported even if the delegate then throws, and the executor
 * decides whether the callback runs before, during or after the statement. query is a mutable
 * field that is read once per report.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class CursorResultHelper implements SupportSQLiteDatabase {

    /**
     * May be set to null at any time to stop reporting; reports already queued keep the callback
     * they captured.
     */
    public QueryBuilder.Options query;

    /*
     * Room's query-intercepting database (androidx.room 2.3's QueryInterceptorDatabase, newer than
     * the served Room): every statement runs on delegate, and query is told each one (with its
     * bound arguments) on queryCallbackExecutor.
     */
    public final SupportSQLiteDatabase delegate;
    public final Executor queryCallbackExecutor;

    /**
     * No argument is checked; delegate and queryCallbackExecutor are used on every reporting call,
     * while query may be null.
     */
    public CursorResultHelper(SupportSQLiteDatabase delegate, QueryBuilder.Options query, Executor queryCallbackExecutor) {
        this.delegate = delegate;
        this.query = query;
        this.queryCallbackExecutor = queryCallbackExecutor;
    }

    /** Tells query of sql and its arguments on the callback executor (nothing while query is null). */
    private void report(String sql, List<Object> bindArgs) {
        // Read into a local once so that the null check and the queued lambda use the same
        // callback even if the field changes meanwhile.
        final QueryBuilder.Options callback = query;
        if (callback != null) {
            queryCallbackExecutor.execute(() -> callback.execute(sql, bindArgs));
        }
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // The statement's bindings are not tracked; it is reported when compiled.
        report(sql, Collections.emptyList());
        return delegate.compileStatement(sql);
    }

    @Override
    public void beginTransaction() {
        // Both exclusive begin methods report the same text, so a begin with a listener looks
        // identical in reports.
        report("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        report("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener transactionListener) {
        report("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
        delegate.beginTransactionWithListener(transactionListener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener transactionListener) {
        report("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
        delegate.beginTransactionWithListenerNonExclusive(transactionListener);
    }

    @Override
    public void endTransaction() {
        // Reported before delegating, so the report appears whether or not the transaction was
        // marked successful.
        report("END TRANSACTION", Collections.emptyList());
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        report("TRANSACTION SUCCESSFUL", Collections.emptyList());
        delegate.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        // Status queries like this one are forwarded without a report.
        return delegate.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return delegate.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return delegate.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
        return delegate.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public int getVersion() {
        return delegate.getVersion();
    }

    @Override
    public void setVersion(int version) {
        delegate.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return delegate.getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        return delegate.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return delegate.getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        delegate.setPageSize(numBytes);
    }

    @Override
    public Cursor query(String sql) {
        report(sql, Collections.emptyList());
        return delegate.query(sql);
    }

    @Override
    public Cursor query(String sql, Object[] bindArgs) {
        // Arrays.asList only views the caller's array, so it is copied into a new list before
        // being handed to another thread; a null bindArgs throws here before the delegate is
        // reached.
        report(sql, new ArrayList<>(Arrays.asList(bindArgs)));
        return delegate.query(sql, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery supportQuery) {
        // The argument list is built by binding supportQuery once here, and the delegate receives
        // the same query object to bind on its own.
        report(supportQuery.getSql(), boundArgs(supportQuery));
        return delegate.query(supportQuery);
    }

    @Override
    public Cursor query(SupportSQLiteQuery supportQuery, CancellationSignal cancellationSignal) {
        report(supportQuery.getSql(), boundArgs(supportQuery));
        return delegate.query(supportQuery, cancellationSignal);
    }

    /** Collects the arguments that supportQuery binds, in index order. */
    private static List<Object> boundArgs(SupportSQLiteQuery supportQuery) {
        // supportQuery.bindTo writes each bound value into program, and its handler list becomes
        // the reported arguments.
        Listener2 program = new Listener2();
        supportQuery.bindTo(program);
        return program.handler;
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        // Inserts, deletes and updates are forwarded without being reported.
        return delegate.insert(table, conflictAlgorithm, values);
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        return delegate.delete(table, whereClause, whereArgs);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return delegate.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        // Reported with an empty argument list, the same as the one-argument query.
        report(sql, new ArrayList<>(0));
        delegate.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        report(sql, new ArrayList<>(Arrays.asList(bindArgs)));
        delegate.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        return delegate.needUpgrade(newVersion);
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void setLocale(Locale locale) {
        delegate.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        delegate.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enable) {
        delegate.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return delegate.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        delegate.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return delegate.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return delegate.getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return delegate.isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws IOException {
        // Closing leaves queryCallbackExecutor alone, so reports already queued are still up to
        // the executor after the database is closed.
        delegate.close();
    }
}

/*
 * Runs a subclass's DAO work behind guards and returns a fallback supplied by the caller when the
 * database is closed, caching is off, there is no DAO, or the work fails. addDbJob2 checks session
 * and database state before it calls queryWithCache. addDbJobForced2 checks only that the database
 * is open, and it can hand the job to a single background thread and wait for the result. A
 * failure in queryWithCache turns caching off, so later addDbJob2 calls return the fallback.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseDataSource<Dao extends unnamed.Dao> {
    public final ExecutorService dbExecutor;

    public abstract DbLock getDatabaseState();

    public abstract SdkClient getSessionStore();

    public abstract Dao getDao();

    public BaseDataSource(final SdkClient dependencies, DbLock databaseState, DefaultConstructorMarker context) {
        // A single-thread executor runs submitted jobs one at a time, in the order they were
        // submitted.
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("bds-db"));
        Intrinsics.checkNotNullMessage(service, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        this.dbExecutor = service;
    }

    public interface DbJob<Dao, R> {
        R execute(Dao dao);
    }

    /**
     * Runs the job on the DAO; returns the fallback if there is no DAO or no result.
     * On failure local caching is switched off and cached data is cleared.
     */
    public final <T> T queryWithCache(DbJob<Dao, T> job, T fallback) {
        try {
            Dao dao = this.getDao();
            if (dao != null) {
                T result = job.execute(dao);
                return result != null ? result : fallback;
            }
            return fallback;
        } catch (Throwable e) {
            // Locks on this source so that failures on different threads do not interleave the
            // switch-off; the cache is cleared only when trySetStarted(false) returns true.
            synchronized (this) {
                LogHelper.logWarnFormatted("++ Changing to useLocalCache=false mode from exception:\n%s", Log.getStackTraceString(e));
                if (this.getSessionStore().trySetStarted(false)) {
                    LogHelper.logFormatted("clearing cached data");
                    SendbirdChat.clearCache(this.getSessionStore().applicationContext, null);
                }
            }
            return fallback;
        }
    }

    public final <T> T addDbJob2(T fallback, DbJob<Dao, T> job) {
        LogHelper.logFormatted(new StringBuilder("BaseDataSource::addDbJob(). useCaching: ").append(this.getSessionStore().isStarted())
                .append(", currentUser: ").append(this.getSessionStore().currentUser).append(", db opened: ")
                .append(this.getDatabaseState().opened).toString());
        // All three conditions must hold: with caching started and the database open but a null
        // current poll, the job is skipped and the fallback is returned.
        if (!this.getSessionStore().isStarted() || this.getSessionStore().isCurrentPollNull() || !this.getDatabaseState().opened) {
            return fallback;
        }
        return this.queryWithCache(job, fallback);
    }

    /** Runs the job even when caching is off; with {@code onExecutor} it runs on the db thread and waits. */
    public final <T> T addDbJobForced2(T fallback, boolean onExecutor, DbJob<Dao, T> dbTask) {
        LogHelper.logFormatted(Intrinsics.concat("BaseDataSource::addDbJobForced(). db opened: ", getDatabaseState().opened));
        if (!getDatabaseState().opened) {
            return fallback;
        } else if (!onExecutor) {
            return this.queryWithCache(dbTask, fallback);
        } else {
            try {
                // get() blocks the caller until the task finishes on dbExecutor, so a job already
                // running on that thread must not call this with onExecutor true.
                return (T) dbExecutor.submit(new PollChangelogCallable(this, dbTask, fallback, 0)).get();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so that callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt();
                LogHelper.logThrowable(LogHelper.defaultTag, e);
                return fallback;
            } catch (Throwable e) {
                LogHelper.logThrowable(LogHelper.defaultTag, e);
            }
        }
        // Reached only after a non-interrupt failure of the submitted task; the job is then run
        // directly on the calling thread.
        return queryWithCache(dbTask, fallback);
    }
}

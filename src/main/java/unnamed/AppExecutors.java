/*
 * Holds two shared executors, one main-thread and one background, created once at class load.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final Executor directExecutor;
    public static final Executor backgroundExecutor;

    static {
        directExecutor = new MainThreadExecutor();
        backgroundExecutor = new BackgroundExecutor();
    }
}

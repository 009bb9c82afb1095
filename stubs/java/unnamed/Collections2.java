package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the chat SDK's executor helpers, which are not served: a task is handed to an
 * executor only while it still takes tasks; otherwise nothing runs and no future is given.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static boolean isRunning(ExecutorService executor) {
        if (executor instanceof ManagedExecutor) {
            return ((ManagedExecutor) executor).isRunning();
        }
        if (executor instanceof ManagedScheduledExecutor) {
            return ((ManagedScheduledExecutor) executor).isRunning();
        }
        return !executor.isShutdown();
    }

    public static <T> Future<T> submit(ExecutorService executor, Callable<T> task) {
        if (!isRunning(executor)) {
            return null;
        }
        try {
            return executor.submit(task);
        } catch (RejectedExecutionException e) {
            LogHelper.logWarn("task rejected: " + e);
            return null;
        }
    }

    public static Future<?> submit(ExecutorService executor, Runnable task) {
        if (!isRunning(executor)) {
            return null;
        }
        try {
            return executor.submit(task);
        } catch (RejectedExecutionException e) {
            LogHelper.logWarn("task rejected: " + e);
            return null;
        }
    }
}

/*
 * Executor that forwards every task to a delegate, wrapped so that an Exception thrown by the task
 * is caught and dropped.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(new SafeRunnable(runnable));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            // Only Exception is caught; an Error still propagates out of run.
            try {
                runnable.run();
            } catch (Exception e) {
                // The exception is swallowed.
            }
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the chat SDK's managed scheduled executor, which is not served: one named thread that
 * runs and schedules the SDK's timer tasks, and remembers them so cancelAll can stop them at once.
 */
public final class ConnectionFlag {
    public final ScheduledExecutorService delegate;
    private final List<Future<?>> futures = new ArrayList<>();

    /** A flag the owner keeps with its executor (set and read under the executor's monitor). */
    private volatile boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public ConnectionFlag(String threadNamePrefix) {
        this.delegate = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(threadNamePrefix));
    }

    public synchronized Future<?> submit(Runnable task) {
        Future<?> future = delegate.submit(task);
        futures.add(future);
        return future;
    }

    public synchronized ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        ScheduledFuture<?> future = delegate.schedule(task, delay, unit);
        futures.add(future);
        return future;
    }

    public synchronized ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit) {
        ScheduledFuture<?> future = delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
        futures.add(future);
        return future;
    }

    /** Cancels every task handed over so far; mayInterrupt also interrupts one that is running. */
    public synchronized void cancelAll(boolean mayInterrupt) {
        for (Future<?> future : futures) {
            future.cancel(mayInterrupt);
        }
        futures.clear();
    }

    public boolean isShutdown() {
        return delegate.isShutdown();
    }
}

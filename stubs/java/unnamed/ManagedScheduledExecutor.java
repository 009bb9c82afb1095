package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the chat SDK's cancelable scheduled executor, which is not served: it keeps the
 * futures of the tasks it scheduled, so that stop can cancel them all at once.
 */
public final class ManagedScheduledExecutor extends AbstractExecutorService {
    private final ScheduledExecutorService service;
    /** The scheduled executor itself (shut down when the SDK is destroyed). */
    public final ScheduledExecutorService executor;
    private final Set<Future<?>> pending = ConcurrentHashMap.newKeySet();

    public ManagedScheduledExecutor(ScheduledExecutorService service) {
        this.service = service;
        this.executor = service;
    }

    public boolean isRunning() {
        return !service.isShutdown();
    }

    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        ScheduledFuture<?> future = service.schedule(task, delay, unit);
        pending.removeIf(Future::isDone);
        pending.add(future);
        return future;
    }

    /** Cancels the scheduled tasks and takes no more; mayInterrupt also interrupts a running one. */
    public void stop(boolean mayInterrupt) {
        for (Future<?> future : pending) {
            future.cancel(mayInterrupt);
        }
        pending.clear();
        service.shutdown();
    }

    @Override
    public void execute(Runnable command) {
        schedule(command, 0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void shutdown() {
        service.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return service.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return service.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return service.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return service.awaitTermination(timeout, unit);
    }
}

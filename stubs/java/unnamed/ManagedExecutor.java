package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the chat SDK's cancelable executor, which is not served: an executor service that
 * keeps the futures of the tasks it was given, so that they can all be cancelled at once.
 */
public final class ManagedExecutor implements ExecutorService {
    private final ExecutorService service;
    private final Set<Future<?>> pending = ConcurrentHashMap.newKeySet();

    public ManagedExecutor(ExecutorService service) {
        this.service = service;
    }

    /** Whether the executor still takes tasks. */
    public boolean isRunning() {
        return !service.isShutdown();
    }

    /** Cancels every task not yet finished. */
    public void shutdownTasks(boolean mayInterrupt) {
        for (Future<?> future : pending) {
            future.cancel(mayInterrupt);
        }
        pending.clear();
    }

    /** Cancels the tasks not yet finished and takes no more; mayInterrupt also interrupts running ones. */
    public void stop(boolean mayInterrupt) {
        shutdownTasks(mayInterrupt);
        service.shutdown();
    }

    /** The owner is disposed: the tasks are stopped and no more are taken. */
    public void setDisposed(boolean mayInterrupt) {
        stop(mayInterrupt);
    }

    private <T> Future<T> track(Future<T> future) {
        pending.removeIf(Future::isDone);
        pending.add(future);
        return future;
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return track(service.submit(task));
    }

    @Override
    public Future<?> submit(Runnable task) {
        return track(service.submit(task));
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        return track(service.submit(task, result));
    }

    @Override
    public void execute(Runnable command) {
        submit(command);
    }

    @Override
    public void shutdown() {
        service.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        shutdownTasks(true);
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

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return service.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return service.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return service.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return service.invokeAny(tasks, timeout, unit);
    }
}

/*
 * Holds a change-log filter and a single-thread executor, and submits ChangeLogTask jobs to that
 * executor. When the executor is no longer running, submitTask returns an already completed null
 * future and submits nothing. submitTask casts executor to ManagedExecutor, so it needs an
 * instance built from ChangeLogsParams.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskRunner2 {
    public int capacity;
    public final Object source;
    public final Object executor;

    /**
     * The items are copied into an ImmutableList, so later changes to the passed list are not
     * seen; a null element makes copyOf throw NullPointerException.
     */
    public TaskRunner2(int capacity, Object source, List items) {
        this.capacity = capacity;
        this.source = source;
        this.executor = com.google.common.collect.ImmutableList.copyOf(items);
    }

    /** The channel change-log filter as the channel repository gives it (custom types, empty, frozen). */
    public TaskRunner2(ChatOptions options) {
        this(new ChangeLogsParams(options.customTypes, options.includeEmpty, options.includeFrozen));
    }

    public TaskRunner2(ChangeLogsParams params) {
        this.source = params;
        // With one thread, submitted change-log tasks run one at a time in submission order; its
        // threads are named from the c-clog prefix.
        ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("c-clog"));
        Intrinsics.checkNotNullMessage(service, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        this.executor = new ManagedExecutor(service);
    }

    public final Future submitTask(SessionStore store, ResponseCallback2 callback) {
        // Skipping the submission keeps a stopped executor from rejecting the task, and callers
        // still receive a Future.
        if (!((ManagedExecutor) this.executor).isRunning()) {
            return com.google.common.util.concurrent.Futures.immediateFuture(null);
        }
        return ((ManagedExecutor) this.executor).submit(new ChangeLogTask(this, callback, store));
    }

    /** Requests the channel change logs from the stored token (the channel collection's name for submitTask). */
    public final Future requestChangeLogs(SessionStore store, ResponseCallback2 callback) {
        return submitTask(store, callback);
    }
}

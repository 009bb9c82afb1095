/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The kit's background queue: a task's work runs on a worker thread (a job task such as the
 * project's AsyncTaskRunner hands its result to the main thread itself).
 */
public final class TaskQueue {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private TaskQueue() {
    }

    public static <T> Future<T> addTask(Callable<T> task) {
        return WORKER.submit(task);
    }
}

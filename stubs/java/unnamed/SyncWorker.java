package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for the chat SDK's internal sync worker (not served): a worker whose lock a waiting
 * sync takes and that is released when the worker's step is done.
 */
public interface SyncWorker {
    Semaphore getLock();
}

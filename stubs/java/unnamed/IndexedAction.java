package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for a lambda of the chat SDK's message sync manager, which is not served: the consumer
 * (kind 11) takes the queued channel syncs one by one, waits for as many worker permits as the
 * channel needs API calls, and starts its worker; it ends when the manager stops or its executor
 * is shut down.
 */
public final class IndexedAction implements Runnable {
    public final ChannelSyncManager manager;
    public final ExecutorService consumerExecutor;
    public final int kind;

    public IndexedAction(ChannelSyncManager manager, ExecutorService consumerExecutor, int kind) {
        this.manager = manager;
        this.consumerExecutor = consumerExecutor;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.consumerThread.set(Thread.currentThread());
        while (manager.active.get() && !consumerExecutor.isShutdown() && !Thread.currentThread().isInterrupted()) {
            try {
                MessageSync sync = manager.queue.take();
                int apiCalls = manager.getRequiredApiCalls(sync.channel);
                manager.workPermits.acquire(apiCalls);
                manager.startChannelWorker(sync, apiCalls);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (RuntimeException e) {
                LogHelper.logThrowable(LogCategory.MESSAGE_SYNC, e);
            }
        }
    }
}

/*
 * Queues per-channel message sync jobs in a priority queue and runs them with one consumer thread
 * and a cached worker pool, with a semaphore sized to the worker count. addChannels enqueues
 * eligible channels and restarts the consumer if it stopped while still flagged active. start(n)
 * re-queues in-flight jobs, tears down both executors and builds new ones with n permits. Running
 * jobs are tracked by channel URL so dispose can cancel them, while disposeManager stops
 * everything and empties the queue. addChannels, start and createConsumer bail out when the client
 * is not started.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues channels for message sync and runs them on worker executors.
 */
public final class ChannelSyncManager {
    public final SdkClient context;
    public final ChannelManager channelManager;
    public final AtomicInteger workerCount = new AtomicInteger(0);

    /**
     * Reverse natural order makes take() return the greatest MessageSync first, and MessageSync
     * must be Comparable or offer throws ClassCastException; 11 is only the initial capacity and
     * the queue grows without bound.
     */
    public final BlockingQueue<MessageSync> queue = new PriorityBlockingQueue<>(11, Collections.reverseOrder());
    /**
     * Not final because start() replaces both executors, since a shut-down executor cannot accept
     * new tasks.
     */
    public ExecutorService consumerExecutor =
        Executors.newSingleThreadExecutor(new NamedThreadFactory("m-sym-cs"));
    public AtomicReference<Thread> consumerThread = new AtomicReference<>();
    public ExecutorService workExecutor =
        Executors.newCachedThreadPool(new NamedThreadFactory("m-sym-work"));
    /**
     * Holds no permits until start() replaces it with one sized to the worker count.
     */
    public Semaphore workPermits = new Semaphore(0);
    public final AtomicBoolean active = new AtomicBoolean();
    /**
     * Concurrent map because it is read and cleared both inside and outside the synchronized
     * methods.
     */
    public final Map<String, MessageSync> channelsByUrl = new ConcurrentHashMap<>();
    public final Map<String, ChannelListener> listenersByUrl = new LinkedHashMap<>();

    public ChannelSyncManager(SdkClient context, ChannelManager channelManager) {
        this.context = Objects.requireNonNull(context, "context");
        this.channelManager = Objects.requireNonNull(channelManager, "channelManager");
    }

    /**
     * start to process the channels
     *
     * @param channels channels
     */
    public synchronized void addChannels(Collection<GroupChannel> channels, int loadLimit) {
        Objects.requireNonNull(channels, "channels");
        if (!context.isStarted()) {
            return;
        }
        if (channels.isEmpty()) {
            return;
        }
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "add " + channels.size() + " channels");
        List<GroupChannel> syncableChannels = new ArrayList<>();
        for (GroupChannel channel : channels) {
            // Frozen channels and channels whose cache is invalid are dropped, so a batch of only
            // such channels enqueues nothing but still reaches restartIfInactive.
            if (!channel.isFrozen && channel.isCacheValid()) {
                syncableChannels.add(channel);
            }
        }
        for (GroupChannel channel : syncableChannels) {
            queue.offer(new MessageSync(context,
                channel,
                channelManager,
                new kotlin.Pair<>(1, -1),
                loadLimit));
        }
        // This only restarts an already-activated manager; if start() was never called, active is
        // false and the new jobs wait in the queue.
        restartIfInactive();
    }

    public synchronized void restartIfInactive() {
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "active: " + active.get() + ", enabled: " + Collections2.isRunning(consumerExecutor));
        // Restarts only when the manager is flagged active but its consumer executor has stopped,
        // reusing the last requested worker count.
        if (active.get() && !Collections2.isRunning(consumerExecutor)) {
            start(workerCount.get());
        }
    }

    public synchronized void start(int maxApiCall) {
        if (!context.isStarted()) {
            disposeManager();
            return;
        }
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "start synchronizer. maxApiCall: " + maxApiCall);
        // Example: a running manager with 3 workers given start(3) returns below unchanged, while
        // start(5) falls through and rebuilds with 5 permits.
        int last = workerCount.getAndSet(maxApiCall);
        if (last == maxApiCall && Collections2.isRunning(consumerExecutor)) {
            LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "same number of workers");
            return;
        }

        // Copies keep the channel, range, load limit, progress and status, so each in-flight sync
        // is queued again before its executor is interrupted.
        for (MessageSync messageSync : channelsByUrl.values()) {
            // re-queue running operations so they are scheduled again
            MessageSync copy = new MessageSync(messageSync.context,
                messageSync.channel,
                messageSync.channelManager,
                messageSync.range,
                messageSync.loadLimit);
            copy.progress.set(messageSync.progress.get());
            copy.status.set(messageSync.status.get());
            queue.offer(copy);
        }
        // shutdownNow interrupts running consumer and worker tasks, which is why their jobs were
        // re-queued first.
        consumerExecutor.shutdownNow();
        workExecutor.shutdownNow();
        channelsByUrl.clear();

        int workerCount = this.workerCount.get();
        // Zero or a negative count disposes the manager, which also clears the copies just
        // re-queued.
        if (workerCount <= 0) {
            disposeManager();
            return;
        }
        this.workPermits = new Semaphore(workerCount);
        consumerExecutor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("m-sym-cs"));
        workExecutor =
            Executors.newCachedThreadPool(new NamedThreadFactory("m-sym-work"));
        createConsumer(consumerExecutor);
    }

    public void disposeManager() {
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "disposing message syncmanager");
        // Clearing active stops restartIfInactive from reviving the consumer until start() runs
        // again.
        active.compareAndSet(true, false);
        workerCount.set(0);
        consumerExecutor.shutdownNow();
        workExecutor.shutdownNow();
        channelsByUrl.clear();
        queue.clear();
    }

    /**
     * Registers the job under its channel URL before submitting, so dispose() can find it once it
     * is running.
     */
    public void startChannelWorker(MessageSync messageSync, int apiCallCount) {
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "apiCallCount: " + apiCallCount);
        channelsByUrl.put(messageSync.channel.url, messageSync);
        workExecutor.submit(new IndexedTask(messageSync, this, apiCallCount, 1));
    }

    public void createConsumer(final ExecutorService consumerExecutor) {
        if (!context.isStarted()) return;
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "createConsumer. max permit : " + workPermits.availablePermits());
        // Set before the consumer is submitted so a concurrent restartIfInactive sees the manager
        // as active.
        active.set(true);
        consumerExecutor.submit(new IndexedAction(this, consumerExecutor, 11));
    }

    public int getRequiredApiCalls(GroupChannel channel) {
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "getting required apicall for " + channel.url);
        MessageChunk lastChunk = channel.messageChunk;
        // One call suffices when there is no chunk or the chunk has already finished syncing
        // backwards.
        if (lastChunk == null || lastChunk.prevSyncDone) {
            return 1;
        }
        long chunkTimestamp = lastChunk.latest;
        BaseMessage lastMessage = channel.lastMessage;
        // Example: a chunk whose latest is 500 with a last message created at 500 needs 1 call; a
        // message at 600, or no last message, needs 2.
        return lastMessage != null && chunkTimestamp == lastMessage.createdAt ? 1 : 2;
    }

    /**
     * Disposes tasks for channels.
     *
     * @param channelUrls URLs of {@link GroupChannel}s to dispose tasks of.
     */
    public void dispose(Collection<String> channelUrls) {
        Objects.requireNonNull(channelUrls, "channelUrls");
        if (channelUrls.isEmpty()) {
            return;
        }
        LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "dispose " + channelUrls.size() + " channels");
        for (String channelUrl : channelUrls) {
            LogHelper.logTagged(LogCategory.MESSAGE_SYNC, "dispose " + channelUrl);
            // Removes queued, not yet started jobs for the URL; a job already running is reached
            // through channelsByUrl below.
            kotlin.collections.CollectionsKt.removeAll(queue, new UrlMatcher(channelUrl));
            MessageSync messageSync = channelsByUrl.get(channelUrl);
            if (messageSync == null) {
                continue;
            }

            // The disposed job's map entry is not removed here; start() and disposeManager clear
            // the map.
            messageSync.dispose();
        }
    }

    /**
     * Receives the per-channel result of a sync, either the failure with its exception or
     * completion.
     */
    public interface ChannelListener {
		void onFailure(GroupChannel channel, Exception error);

		void onComplete(GroupChannel channel);
    }
}

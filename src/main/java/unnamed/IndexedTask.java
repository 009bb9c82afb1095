/*
 * Runs one of two jobs chosen by taskId on whatever thread executes it. With id 0 it takes the
 * window index and media period of an event dispatcher and passes them to a DRM listener, using
 * count as the session state. Any other id runs one sync worker for a ChannelSyncManager. It tells
 * every URL listener the work has started, runs the sync with count as the limit, then removes the
 * channel and releases the permits. Last, it tells every listener the work has finished, passing
 * along any exception it caught.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Map;

public final class IndexedTask implements Runnable {
    /**
     * 0 selects the DRM dispatch; every other value selects the sync worker branch.
     */
    public final int taskId;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * In the DRM branch this is the state argument for the three-argument callback. In the sync
     * branch it is the limit given to runSync and also the number of permits released afterwards.
     */
    public final int count;

    public IndexedTask(Object firstArg, Object secondArg, int count, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.count = count;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                DrmSessionEventListener.EventDispatcher key = (DrmSessionEventListener.EventDispatcher) firstArg;
                DrmSessionEventListener cache = (DrmSessionEventListener) secondArg;
                int index = count;
                // The deprecated two-argument callback comes before the one with the session state.
                cache.onDrmSessionAcquired(key.windowIndex, key.mediaPeriodId);
                cache.onDrmSessionAcquired(key.windowIndex, key.mediaPeriodId, index);
                return;
            }
            default: {
                MessageSync messageSync = (MessageSync) firstArg;
                ChannelSyncManager syncManager = (ChannelSyncManager) secondArg;
                int limit = count;
                Intrinsics.requireNonNullParam(messageSync, "$messageSync");
                Intrinsics.requireNonNullParam(syncManager, "this$0");
                LogHelper.INSTANCE.log(LogCategory.MESSAGE_SYNC,
                        Intrinsics.concat("starting worker ", messageSync));
                for (Map.Entry e : (Iterable<Map.Entry>) (Iterable) syncManager.listenersByUrl.entrySet()) {
                    ApiUtils.dispatch(e.getValue(), new StartListener(messageSync));
                }
                // Stays empty when runSync returns normally and holds the exception when it
                // throws, so finish listeners can tell the two outcomes apart.
                ErrorHolder failure = new ErrorHolder<>();
                try {
                    LogHelper.INSTANCE.log(LogCategory.MESSAGE_SYNC,
                            Intrinsics.concat("start for ", messageSync));
                    messageSync.runSync(limit);
                    LogHelper.INSTANCE.log(LogCategory.MESSAGE_SYNC,
                            Intrinsics.concat("run done for ", messageSync));
                } catch (Exception e) {
                    failure.value = e;
                    LogHelper.INSTANCE.log(LogCategory.MESSAGE_SYNC,
                            Intrinsics.concat("interrupted ", messageSync));
                } finally {
                    // This cleanup runs after success and after an exception alike, so the
                    // channel's entry is removed and limit permits are returned whatever runSync
                    // did.
                    messageSync.dispose();
                    syncManager.channelsByUrl.remove(messageSync.channel.url);
                    syncManager.workPermits.release(limit);
                }
                // Sent only after cleanup, so listeners already see the channel gone from
                // channelsByUrl. A Throwable that is not an Exception skips the catch, passes
                // through finally and leaves the method before this loop runs.
                for (Map.Entry entr : (Iterable<Map.Entry>) (Iterable) syncManager.listenersByUrl.entrySet()) {
                    ApiUtils.dispatch(entr.getValue(), new FinishListener(messageSync, failure));
                }
            }
        }
    }
}

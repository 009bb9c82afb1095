package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * One Runnable type for several jobs. taskType selects the job, and each case casts the three
 * untyped arguments to what it needs, so wrong types throw ClassCastException.
 */
public final class DispatchRunnable11 implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable11(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = taskType;
        UserMessage userMessage = null;
        BaseMessage message = null;
        switch (type) {
            case 0:
                EmojiCompatInitializer.QNUUXUTMKF config = (EmojiCompatInitializer.QNUUXUTMKF) first;
                androidx.emoji2.text.CVIROYLVQS.RQQWABHRHG callback = (androidx.emoji2.text.CVIROYLVQS.RQQWABHRHG) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                Objects.requireNonNull(config);
                try {
                    androidx.emoji2.text.CVIROYLVQS.CVIROYLVQS_2 provider = androidx.emoji2.text.CVQETDZLKC.CVQETDZLKC(config.CVQETDZLKC);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.FODLQAMBMF.QNUUXUTMKF loader = (androidx.emoji2.text.FODLQAMBMF.QNUUXUTMKF) provider.CVQETDZLKC;
                    // The executor is assigned while holding the loader's lock, before the load
                    // call below starts.
                    synchronized (loader.BNHKFRVUHM) {
                        loader.FODLQAMBMF = executor;
                    }
                    provider.CVQETDZLKC.CVQETDZLKC(new androidx.emoji2.text.BNHKFRVUHM(config, callback, executor));
                } catch (Throwable e) {
                    callback.CVQETDZLKC(e);
                    executor.shutdown();
                }
                return;
            case 1:
                // This task type always fails.
                TaskOwner.Handle task = (TaskOwner.Handle) first;
                Objects.requireNonNull(task);
                throw null;
            case 2:
                GaugeManager.CVIROYLVQS((GaugeManager) first, (String) second, (ProcessState) third);
                return;
            case 3:
                MetricTransport listener = (MetricTransport) first;
                MetricPayload request = (MetricPayload) second;
                ProcessState extra = (ProcessState) third;
                LogFactory logFactory = MetricTransport.logFactory;
                Objects.requireNonNull(listener);
                MetricRecord.Builder builder = MetricRecord.newBuilder();
                // copyOnWrite runs before builder.instance is changed directly.
                builder.copyOnWrite();
                MetricRecord.setPayload(builder.instance, request);
                listener.send(builder, extra);
                return;
            default:
                MessageCollection collection = (MessageCollection) first;
                PollUpdateEvent event = (PollUpdateEvent) second;
                GroupChannel channel = (GroupChannel) third;
                // The name strings are the ones reported if the argument is null.
                Intrinsics.requireNonNullParam(collection, "this$0");
                Intrinsics.requireNonNullParam(event, "$event");
                Intrinsics.requireNonNullParam(channel, "$channel");
                // Looks up the cached message by the event's id. Only a UserMessage is acted on;
                // any other type leaves message null, so nothing happens.
                BaseMessage found = collection.cachedMessages.findMessage(event.messageId);
                if (found != null) {
                    if (found instanceof UserMessage) {
                        message = found;
                    }
                    userMessage = (UserMessage) message;
                    message = userMessage;
                }
                if (message != null) {
                    Poll poll = userMessage.poll;
                    // A listener is notified only when the message has a poll and applyUpdate
                    // returns true.
                    if (poll == null ? false : poll.applyUpdate(event)) {
                        collection.onMessageUpdated2(CollectionEventSource.EVENT_POLL_UPDATED, channel, ChartStyler.listOf(message));
                    }
                }
                return;
        }
    }
}

package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The auto resend's handler of a user message resend (DispatchRunnable6 case 13): keeps the
 * answered message and error in holder, then opens the latch the resend thread waits on.
 */
public final class UserMessageLatchHandler implements MessageCallback3 {
    public final ErrorHolder<LogEntry<BaseMessage, ApiException>> holder;
    public final CountDownLatch latch;
    public final int kind;

    public UserMessageLatchHandler(ErrorHolder<LogEntry<BaseMessage, ApiException>> holder, CountDownLatch latch, int kind) {
        this.holder = holder;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onResult(UserMessage message, ApiException e) {
        holder.value = new LogEntry<>(message, e);
        latch.countDown();
    }
}

package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The auto resend's handler of a file message resend (DispatchRunnable6 case 13): keeps the
 * answered message and error in holder, then opens the latch the resend thread waits on.
 */
public final class FileMessageLatchHandler implements ResultCallback10 {
    public final ErrorHolder<LogEntry<BaseMessage, ApiException>> holder;
    public final CountDownLatch latch;
    public final int kind;

    public FileMessageLatchHandler(ErrorHolder<LogEntry<BaseMessage, ApiException>> holder, CountDownLatch latch, int kind) {
        this.holder = holder;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onResult(FileMessage fileMessage, ApiException apiException) {
        holder.value = new LogEntry<>(fileMessage, apiException);
        latch.countDown();
    }
}

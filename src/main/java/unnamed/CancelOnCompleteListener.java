package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelOnCompleteListener implements TaskCompleteListener {
    public final ScheduledFuture future;

    public CancelOnCompleteListener(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(ListenableResult task) {
        this.future.cancel(false);
    }
}

package unnamed;

/**
 * Stand-in for a chat SDK class, which is not served. The timer task of a TimeoutScheduler, chosen by kind: 16 is the tick of a repeating schedule,
 * 17 the single run of a schedule with no period. A paused scheduler skips its ticks.
 */
public final class EndIconUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public EndIconUpdateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                TimeoutScheduler scheduler = (TimeoutScheduler) this.target;
                Intrinsics.requireNonNullParam(scheduler, "this$0");
                if (!scheduler.paused.get() && scheduler.callback != null) {
                    scheduler.callback.onTimeout2(scheduler.payload);
                }
                return;
            }
            case 17: {
                TimeoutScheduler scheduler = (TimeoutScheduler) this.target;
                Intrinsics.requireNonNullParam(scheduler, "this$0");
                // A single run: the scheduler may be started again once it has fired.
                scheduler.started.set(false);
                if (!scheduler.paused.get() && scheduler.callback != null) {
                    scheduler.callback.onTimeout2(scheduler.payload);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}

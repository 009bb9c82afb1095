/*
 * Runs a callback task on an executor owned by the scheduler, either once or at a fixed rate.
 * schedule submits the task only while the executor is not shut down, a callback is set and the
 * started flag is clear, and then sets that flag. cancelAll2 clears the flag, cancels pending work
 * through the executor and shuts its delegate down. resume clears the paused flag before going
 * through the same schedule path.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutScheduler {
    public final long initialDelay;
    /**
     * In milliseconds; zero or negative makes schedule run the task once instead of repeating it.
     */
    public long period;
    public TimeoutCallback callback;
    public Object payload;
    public final AtomicBoolean started;
    public final AtomicBoolean paused;
    public final ConnectionFlag executor;

    public interface TimeoutCallback {
        void onTimeout2(Object payload);
    }

    public TimeoutScheduler(String threadNamePrefix,
                            long initialDelay,
                            long period,
                            boolean startAsPaused,
                            TimeoutCallback callback,
                            Object payload) {
        Intrinsics.requireNonNullParam(threadNamePrefix, "threadNamePrefix");
        this.initialDelay = initialDelay;
        this.period = period;
        this.callback = callback;
        this.payload = payload;
        this.started = new AtomicBoolean(false);
        // Starts true when startAsPaused is set; resume clears it before scheduling.
        this.paused = new AtomicBoolean(startAsPaused);
        this.executor = new ConnectionFlag(threadNamePrefix);
    }

    // Default-arguments variant: the payload is replaced by null when the mask marks it as defaulted.
    public TimeoutScheduler(String threadNamePrefix,
                            long initialDelay,
                            long period,
                            boolean startAsPaused,
                            TimeoutCallback callback,
                            Object payload,
                            int defaultsMask) {
        this(threadNamePrefix, initialDelay, period, startAsPaused, callback,
                (defaultsMask & 32) != 0 ? null : payload);
    }

    public TimeoutScheduler(String threadNamePrefix,
                            long initialTime,
                            TimeoutCallback handler) {
        // Uses one value as both delay and period, e.g. 1000 gives a first tick after 1000 ms and
        // then one every 1000 ms, starting unpaused with a null payload.
        this(threadNamePrefix, initialTime, initialTime, false, handler, null);
    }

    /** Stops the scheduler for good (see cancelAll2); mayInterrupt also interrupts a running tick. */
    public final void stop(boolean mayInterrupt) {
        cancelAll2(mayInterrupt);
    }

    public final void cancelAll2(boolean writeLogBefore) {
        started.set(false);
        Object[] args = {writeLogBefore};
        String tag = LogHelper.defaultTag.tag();
        LogLevel level = LogLevel.DEBUG;
        if (LogHelper.isLoggable(level)) {
            String message = "__ TimeoutScheduler::cancelAll(%s)";
            // args always holds one element here, so the message is always formatted, e.g.
            // cancelAll(true).
            if (args.length != 0) {
                Object[] formatArgs = Arrays.copyOf(args, args.length);
                message = String.format(message, formatArgs);
            }
            LogHelper.dispatch(tag, level, message);
        }
        executor.cancelAll(writeLogBefore);
        executor.delegate.shutdown();
    }

    public final synchronized void resume() {
        paused.set(false);
        schedule();
    }

    public final synchronized void schedule() {
        if (executor.isShutdown()) {
            LogHelper.logTagged(LogHelper.defaultTag, "TimeoutScheduler started after shutdown");
            return;
        }

        // Checked after the shutdown test, so a null callback is tolerated on a shut-down
        // scheduler but throws otherwise.
        if (null == callback) {
            throw new NullPointerException("callback must Non null");
        }
        // Prevents a second submission while a task is already scheduled; only cancelAll2 clears
        // this flag after construction.
        if (started.get()) {
            return;
        }

        if (period <= 0) {
            executor.submit(new EndIconUpdateRunnable(this, 17));
        } else {
            executor.scheduleAtFixedRate(new EndIconUpdateRunnable(this, 16), initialDelay, period, TimeUnit.MILLISECONDS);
        }

        // Set only after the task is submitted, so if scheduling throws, started stays false.
        started.compareAndSet(false, true);
    }
}

/*
 * Scheduled task that updates its EngagementTracker with the current elapsed time and then stores
 * a fresh elapsed time in the host's StateStore.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class SessionRefreshTask extends ScheduledTask {
    public final EngagementTracker owner;

    public SessionRefreshTask(EngagementTracker tracker, TaskScheduler scheduler) {
        super(scheduler);
        this.owner = tracker;
    }

    @Override
    public final void execute() {
        EngagementTracker tracker = owner;
        // The thread check runs before any tracker or store state is touched.
        tracker.service.verifyThread();
        Objects.requireNonNull((DeviceClock) tracker.service.host.clock);
        tracker.update(false, false, SystemClock.elapsedRealtime());
        StateStore store = tracker.service.host.getStore();
        Objects.requireNonNull((DeviceClock) tracker.service.host.clock);
        // Reads the clock a second time, so the stored value can be later than the one given to
        // update.
        store.recordElapsedTime(SystemClock.elapsedRealtime());
    }
}

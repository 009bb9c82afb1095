/*
 * Runnable that does one of two jobs, chosen by kind when it runs. Kind 0 resets a
 * SessionComponent at the stored time and clears its service client's data. Any other kind records
 * the time on a TrackingComponent's tracker and clears that component's pendingTask.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable12 implements Runnable {
    /**
     * Declared as Object, and run casts it according to kind, so a kind that does not match the
     * target's type throws ClassCastException.
     */
    public final Object target;

    public final long time;

    public final int kind;

    public DispatchRunnable12(HostedComponent component, long time, int kind) {
        this.kind = kind;
        this.target = component;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SessionComponent session = (SessionComponent) target;
                session.reset(time, true);
                session.host.getServiceClient().resetData(new AtomicReference(null));
                return;
            }
            default: {
                TrackingComponent tracker = (TrackingComponent) target;
                tracker.host.getTracker().record(time);
                tracker.pendingTask = null;
                return;
            }
        }
    }
}

/*
 * A remote task that forwards to the host's ScreenAnalytics in one of two ways, chosen by the
 * constructor used. Mode 0 asks it to generate an event id for a Callback5. Mode 1 reports an
 * activity pause together with the task's sessionId. On cleanup, mode 0 hands the callback a null
 * result and mode 1 does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

public final class AnalyticsCallbackTask
    extends RemoteTask
{
    public final int mode;
    public final Object target;
    public final Object source;

    @Override
    public final void execute() throws RemoteException {
        switch (mode) {
            // Covers mode 1, the only value other than 0 that the constructors set.
            default: {
                final ScreenAnalytics screenAnalytics = ((ActivityHolder)source).taskHost.analytics;
                // Fails with NullPointerException when the host has no analytics instance yet,
                // before any analytics call is made.
                Objects.requireNonNull(screenAnalytics, "null reference");
                screenAnalytics.onActivityPaused(new ActivityRef<>((Activity)target), this.sessionId);
                return;
            }
            case 0:
                final ScreenAnalytics screenAnalytics2 = ((TaskHost)source).analytics;
                Objects.requireNonNull(screenAnalytics2, "null reference");
                screenAnalytics2.generateEventId((Callback5)target);
        }
    }

    @Override
    public void onCleanup() {
        switch (mode) {
            case 0:
                ((Callback5)target).onResult(null);
                return;
            default:
                return;
        }
    }

    public AnalyticsCallbackTask(final TaskHost taskHost, final Callback5 callback5) {
        super(taskHost, true);
        this.mode = 0;
        this.source = taskHost;
        this.target = callback5;
    }

    public AnalyticsCallbackTask(final ActivityHolder activityHolder, final Activity activity) {
        super(activityHolder.taskHost, true);
        this.mode = 1;
        this.source = activityHolder;
        this.target = activity;
    }
}

/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, and tells
 * registered ForegroundListener objects when it comes back. Pause and resume callbacks only log
 * and submit work to the executor, a ConnectionFlag. The resume task moves appState from
 * BACKGROUND to FOREGROUND and clears the executor's flag under its lock. Listeners are stored by
 * key in the ObserverRegistry through the KeyValueStore methods. They are notified only when the
 * state really changed and autoBackgroundDetection is on.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class AppForegroundTracker implements Application.ActivityLifecycleCallbacks, KeyValueStore {
    public final ObserverRegistry<ForegroundListener> broadcaster;
    public final AtomicReference<AppState> appState;
    public final ConnectionFlag executor;
    /**
     * When false, isInForeground returns true whatever appState holds, and resumes never
     * broadcast.
     */
    public boolean autoBackgroundDetection;

    @Override
    public void putValue(String key, Object listener, boolean canBeReplaced) {
        Intrinsics.requireNonNullParam(key, "key");
        Intrinsics.requireNonNullParam(listener, "listener");
        this.broadcaster.putValue(key, (ForegroundListener) listener, canBeReplaced);
    }

    @Override
    public Object copyValue(Object listener) {
        return this.broadcaster.copyValue((ForegroundListener) listener);
    }

    /** The state the tracker last saw: FOREGROUND or BACKGROUND. */
    public final AppState getAppState() {
        return this.appState.get();
    }

    /** Same as isInForeground(), under the name the SDK's entry point asks it by. */
    public final boolean isForeground() {
        return isInForeground();
    }

    public final boolean isInForeground() {
        // Example: with detection on and appState BACKGROUND this returns false; with detection
        // off it returns true.
        return !this.autoBackgroundDetection || this.appState.get() == AppState.FOREGROUND;
    }

    @Override
    public Object getValue(String key) {
        Intrinsics.requireNonNullParam(key, "key");
        return this.broadcaster.getValue(key);
    }

    public final void handleActivityResumed() {
        LogHelper.logFormatted("onActivityResumedInternal. current : " + this.appState.get() + ", set : " + AppState.FOREGROUND);
        // compareAndSet succeeds only on a real BACKGROUND to FOREGROUND change, so a second
        // resume with no pause in between does not broadcast again.
        boolean foregrounded = this.appState.compareAndSet(AppState.BACKGROUND, AppState.FOREGROUND);
        synchronized (this.executor) {
            // Cleared on every resume, even when no state change happened, while holding the flag
            // object's own lock.
            this.executor.setValue(false);
        }

        if (!this.autoBackgroundDetection) {
            LogHelper.logFormatted(Intrinsics.concat("autoBackgroundDetection : ", this.autoBackgroundDetection));
        } else if (foregrounded) {
            this.broadcaster.broadcast(ForegroundNotifier.INSTANCE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.requireNonNullParam(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.requireNonNullParam(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.requireNonNullParam(activity, "activity");
        Intrinsics.requireNonNullParam(outState, "outState");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.requireNonNullParam(activity, "activity");
        LogHelper.logFormatted("onActivityPaused: " +
                activity.getPackageName() + ":" + activity.getLocalClassName());
        // The pause work is handed to DispatchRunnable3, built with this tracker and 10, on the
        // same executor that resume work goes to.
        this.executor.submit(new DispatchRunnable3(this, 10));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.requireNonNullParam(activity, "activity");
        LogHelper.logFormatted("onActivityResumed: " +
                activity.getPackageName() + ":" + activity.getLocalClassName());
        // Resume handling is not done inline; handleActivityResumed is submitted to the executor.
        this.executor.submit(this::handleActivityResumed);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.requireNonNullParam(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.requireNonNullParam(activity, "activity");
    }

    public AppForegroundTracker(ObserverRegistry broadcaster, int flags) {
        // Bit 0 of flags asks for a default broadcaster.
        if ((flags & 1) != 0) {
            broadcaster = new ObserverRegistry<ForegroundListener>(false);
        }

        // With bit 0 clear, a null broadcaster fails here.
        Intrinsics.requireNonNullParam(broadcaster, "broadcaster");
        this.broadcaster = broadcaster;
        // Starts as BACKGROUND, so the first resume counts as a change and broadcasts.
        this.appState = new AtomicReference<>(AppState.BACKGROUND);
        this.executor = new ConnectionFlag("a-st");
        this.autoBackgroundDetection = true;
    }
}

/*
 * Wraps one activity lifecycle event as a remote task built from the holder's app holder. When
 * executed, it reports the event to that app holder's screen analytics, along with the activity
 * and the task's timestamp. The constructor reads holder.appHolder immediately, so holder must be
 * non-null.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

/**
 * Forwards an activity start (event type 0) or destroy (any other type) to the service.
 */
public final class ActivityLifecycleDispatcher extends RemoteTask {
  public final int eventType;
  public final ServiceHolder holder;
  public final Activity activity;

  public ActivityLifecycleDispatcher(ServiceHolder holder, Activity activity, int eventType) {
    super(holder.appHolder, true);
    this.eventType = eventType;
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    switch (eventType) {
      case 0:
        ScreenAnalytics screenAnalytics = holder.appHolder.screenAnalytics;
        // The analytics reference is checked at execute time rather than at construction, so it
        // can be assigned after the task is created but before it runs.
        Objects.requireNonNull(screenAnalytics, "null reference");
        screenAnalytics.onActivityStarted(new ActivityWrapper<>(activity), timestamp);
        break;
      default:
        ScreenAnalytics screenAnalytics2 = holder.appHolder.screenAnalytics;
        Objects.requireNonNull(screenAnalytics2, "null reference");
        screenAnalytics2.onActivityDestroyed(new ActivityWrapper<>(activity), timestamp);
        break;
    }
  }
}

/*
 * Defers building a LocalCacheManager: the constructor stores the app id, context, foreground
 * tracker, connectivity broadcaster and flag, and each call() creates a new manager from them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ConnectionStateCallable implements Callable {
  public final String appId;
  public final Context context;
  public final AppForegroundTracker appStateHandler;
  public final ConnectivityBroadcaster networkReceiver;
  public final boolean enabled;

  public ConnectionStateCallable(String appId, Context context,
      AppForegroundTracker appStateHandler,
      ConnectivityBroadcaster networkReceiver, boolean enabled) {
    this.appId = appId;
    this.context = context;
    this.appStateHandler = appStateHandler;
    this.networkReceiver = networkReceiver;
    this.enabled = enabled;
  }

  @Override
  public final Object call() {
    // Hands over the application context rather than the context passed to the constructor.
    return new LocalCacheManager(appId, context.getApplicationContext(), appStateHandler,
        networkReceiver, enabled);
  }
}

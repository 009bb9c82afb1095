/*
 * Passes analytics events to Crashlytics as breadcrumbs. After a handler is registered, each
 * event's name and bundle are serialised to JSON and prefixed with "$A$:". Events that arrive
 * while no handler is set are dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import org.json.JSONException;
import org.json.JSONObject;

public class BundleEventBridge implements AnalyticsEventReceiver, BreadcrumbSource {

  public BreadcrumbHandler callback;

  @Override public void registerBreadcrumbHandler(BreadcrumbHandler messageCallback) {
    callback = messageCallback;
  }

  @Override public void onEvent(String name, Bundle bundle) {
    if (callback != null) {
      // A JSON failure drops only that breadcrumb instead of reaching the caller.
      try {
        callback.handleBreadcrumb("$A$:" + buildJsonMessage(name, bundle));
      } catch (JSONException e) {
        // ignored
      }
    }
  }

  public static String buildJsonMessage(String name, Bundle bundle)
      throws JSONException {
    JSONObject event = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : bundle.keySet()) {
      Object data = bundle.get(key);
      // Bundle values are put into the JSONObject as they are, under their original keys.
      parameters.put(key, data);
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }
}

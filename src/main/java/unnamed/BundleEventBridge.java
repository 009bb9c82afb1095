package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends fragment results as "$A$:" plus a JSON object with name and parameters to the last
 * selected callback. Results arriving with no callback, or failing JSON encoding, are dropped.
 */
public class BundleEventBridge implements BundleResultListener, SelectionListener {

  public MessageCallback callback;

  @Override public void onSelected(MessageCallback messageCallback) {
    callback = messageCallback;
  }

  @Override public void onFragmentResult(String name, Bundle bundle) {
    if (callback != null) {
      try {
        callback.onMessage("$A$:" + buildJsonMessage(name, bundle));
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
      parameters.put(key, data);
    }
    event.put("name", name);
    event.put("parameters", parameters);
    return event.toString();
  }
}

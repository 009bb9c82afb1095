/*
 * Abstract contract for a push-notification provider over message type T: getting a token,
 * registering and unregistering it, checking and parsing incoming messages, and reacting to new
 * tokens and received messages. isUniquePushToken is the only method with a default, which returns
 * false.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PushHandler<T> {

    public abstract void getToken(TokenCallback callback);

    public boolean isUniquePushToken() {
        return false;
    }

    public abstract void registerPushToken(String token, boolean unique, PushHandler2 handler);

    public abstract void unregisterPushToken(String token, CompletionHandler handler);

    public abstract boolean isSendbirdMessage(T message);

    /**
     * Throws JSONException when the message's payload cannot be built as JSON.
     */
    public abstract JSONObject getPayload(T message) throws JSONException;

    public abstract void onNewToken(String token);

    public abstract void onMessageReceived(Context context, T message);

    public abstract void onTokenUpdated(String token);

    public abstract boolean alwaysReceiveMessage();
}

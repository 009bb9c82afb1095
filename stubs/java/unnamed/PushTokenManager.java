/* Stand-in for the chat SDK (com.sendbird.android), which is not served: its keeper of the push token a push handler was given. */
package unnamed;

/**
 * Keeps the push token the app's push handler reported and registers it for the connected chat
 * user; unique tells whether the token is to replace the user's other devices' tokens.
 */
public final class PushTokenManager {
    public static final PushTokenManager INSTANCE = new PushTokenManager();
    /** The last token saved, or null before any. */
    public volatile String token;
    public volatile boolean unique;

    private PushTokenManager() {
    }

    /** Keeps token and registers it with the chat server; once registered it is stored as the FCM token. */
    public void saveToken(String token, boolean unique) {
        this.token = token;
        this.unique = unique;
        SendbirdChat.registerPushToken(token, new PushTokenCallback(null, token));
    }
}

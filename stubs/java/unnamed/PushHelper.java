package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat SDK's SendbirdPushHelper (not served). The app sets service to its push
 * handler and calls register(): the handler becomes the active one and is told the current FCM
 * token. While a handler is active, the SDK records the ids of messages already delivered over
 * the socket (messageMap), so the same message arriving as a push can be recognised; the record
 * starts empty at each registration.
 */
public final class PushHelper {
    public static final PushHelper INSTANCE = new PushHelper();
    /** The handler the next register() installs. */
    public static volatile SendbirdPushHandler service;
    /** The installed handler, or null while none is registered. */
    public static volatile SendbirdPushHandler handler;
    /** Ids of messages delivered over the socket while a handler is active. */
    public static final ConcurrentHashMap<Long, Long> pendingMap = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<Long, Long> messageMap = pendingMap;

    private PushHelper() {
    }

    /** Installs service as the push handler and hands it the current FCM token. */
    public void register() {
        SendbirdPushHandler pushHandler = service;
        handler = pushHandler;
        if (pushHandler == null) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && handler == pushHandler) {
                pushHandler.onNewToken(task.getResult());
            }
        });
    }
}

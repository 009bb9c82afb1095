package unnamed;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Stand-in for the chat SDK's SendbirdPushHandler (not served): the app's handler of chat pushes.
 * It is told each new FCM token and each chat push message; alwaysReceiveMessage asks for pushes
 * even while the chat is connected, isUniquePushToken whether the token replaces the user's
 * other devices' tokens.
 */
public abstract class SendbirdPushHandler {
    public abstract void onNewToken(String token);

    public abstract void onMessageReceived(Context context, RemoteMessage remoteMessage);

    public boolean alwaysReceiveMessage() {
        return false;
    }

    public boolean isUniquePushToken() {
        return false;
    }
}

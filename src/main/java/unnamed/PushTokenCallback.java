/*
 * Handles the result of a push token registration. On success it installs a new messaging service
 * in the push helper when a context is available, and it records the token.
 */
package unnamed;

import android.content.Context;

import com.belmelio.grow.app.firebase.MyFirebaseMessagingService;
import com.belmelio.redpartner.RPMessagingService;

import java.util.concurrent.ConcurrentHashMap;

public final class PushTokenCallback implements PushHandler2 {
    public final Context context;
    public final String token;

    @Override
    public final void onRegistered(PushTokenStatus result, ApiException error) {
        Context context = this.context;
        String tokenValue = this.token;
        if (error == null) {
            if (context != null) {
                RPMessagingService messagingService = new RPMessagingService(context);
                PushHelper helper = PushHelper.INSTANCE;
                LogHelper.logFormatted(">> SendbirdPushHelper::registerPushHandler()");
                PushHelper helper1 = PushHelper.INSTANCE;
                PushHelper.service = messagingService;
                ((ConcurrentHashMap) PushHelper.pendingMap).clear();
                helper1.register();
            }
            PreferencesStore.PrefKey.FCM_TOKEN.setString(tokenValue);
            MyFirebaseMessagingService.Companion companion = MyFirebaseMessagingService.Companion;
            MyFirebaseMessagingService.activeChannelUrl.set(tokenValue);
        }
    }

    public PushTokenCallback(Context context, String tokenValue) {
        this.context = context;
        this.token = tokenValue;
    }
}

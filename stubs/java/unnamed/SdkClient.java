package unnamed;

import android.content.Context;

/**
 * Stand-in for the chat SDK's internal context (SendbirdContext), which is not served: the
 * application id, the Android context and the logged-in user that the SDK's classes share.
 */
public final class SdkClient {
    public final String appId;
    public final Context applicationContext;
    public volatile User2 currentUser;
    public volatile boolean isNetworkAvailable = true;

    public SdkClient(String appId, Context applicationContext) {
        this.appId = appId;
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public User2 getCurrentUser() {
        return currentUser;
    }
}
